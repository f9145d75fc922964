package com.elvazo.aidance;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099682;
        public static int purple_200 = 2131100332;
        public static int purple_500 = 2131100333;
        public static int purple_700 = 2131100334;
        public static int teal_200 = 2131100347;
        public static int teal_700 = 2131100348;
        public static int white = 2131100359;

        private color() {
        }
    }

    public static final class drawable {
        public static int a = 2131230761;
        public static int camera_lingth_tips_bg = 2131230994;
        public static int camera_lingth_tips_bg2 = 2131230995;
        public static int camera_lingth_tips_bg3 = 2131230996;
        public static int chart_bg = 2131230998;
        public static int child_day_list_item_bg = 2131230999;
        public static int daka_not_bg = 2131231001;
        public static int daka_top_bg = 2131231002;
        public static int dance_log_big_tab_back = 2131231003;
        public static int dance_log_tab_item_bg = 2131231004;
        public static int default_btn_bg = 2131231005;
        public static int default_cancel_btn_bg = 2131231006;
        public static int history_data_item_1 = 2131231095;
        public static int history_data_item_2 = 2131231096;
        public static int history_data_item_3 = 2131231097;
        public static int main_mark_1_bg = 2131231334;
        public static int main_start_btn = 2131231335;
        public static int mine_vip_btn_bg = 2131231346;
        public static int music_dialog_bg = 2131231384;
        public static int music_layout_bg = 2131231385;
        public static int result_frame_content_bg = 2131231399;
        public static int result_left_content_bg = 2131231400;
        public static int result_right_content_bg = 2131231401;
        public static int start_theme = 2131231407;
        public static int tt_xiaomi_start_theme = 2131231421;

        private drawable() {
        }
    }

    public static final class id {
        public static int adLayout = 2131361874;
        public static int appName = 2131361884;
        public static int banner = 2131361917;
        public static int bigTab1 = 2131361929;
        public static int bigTab2 = 2131361930;
        public static int bottomLayout = 2131361938;
        public static int bottomTipsLayout = 2131361940;
        public static int cameraBodyFrame = 2131361949;
        public static int cameraFrame = 2131361950;
        public static int cameraView = 2131361951;
        public static int cancel = 2131361952;
        public static int capView = 2131361957;
        public static int centerTipsLayout = 2131361961;
        public static int chart = 2131361967;
        public static int childList = 2131361971;
        public static int close = 2131361982;
        public static int closeBtn = 2131361984;
        public static int content = 2131361995;
        public static int count = 2131362008;
        public static int danceCard = 2131362015;
        public static int danceNumber = 2131362016;
        public static int danceTargetLayout = 2131362017;
        public static int danceTargetNumber = 2131362018;
        public static int danceTime = 2131362019;
        public static int dataBtn = 2131362022;
        public static int dataCard = 2131362023;
        public static int dataInfoLayout = 2131362024;
        public static int dataItems = 2131362025;
        public static int dataNumber = 2131362026;
        public static int date = 2131362027;
        public static int dateView = 2131362028;
        public static int datetime = 2131362030;
        public static int dayNumber = 2131362031;
        public static int downTime = 2131362064;
        public static int downTimeStart = 2131362065;
        public static int drawRectView = 2131362072;
        public static int icon = 2131362189;
        public static int image = 2131362195;
        public static int img = 2131362199;
        public static int infoLayout = 2131362205;
        public static int item1 = 2131362214;
        public static int item1Number = 2131362215;
        public static int item2 = 2131362216;
        public static int item2Number = 2131362217;
        public static int item2NumberD = 2131362218;
        public static int item3 = 2131362219;
        public static int item3Number = 2131362220;
        public static int item4 = 2131362221;
        public static int lastDay = 2131362849;
        public static int layout1 = 2131362854;
        public static int layout1Number = 2131362855;
        public static int layout1jiaBtn = 2131362856;
        public static int layout1jianBtn = 2131362857;
        public static int layout2 = 2131362858;
        public static int layout2Number = 2131362859;
        public static int layout2jiaBtn = 2131362860;
        public static int layout2jianBtn = 2131362861;
        public static int layout3 = 2131362862;
        public static int leftBtn = 2131362866;
        public static int list = 2131362874;
        public static int list2 = 2131362875;
        public static int listLayout = 2131362876;
        public static int mainCardLayout = 2131362904;
        public static int mark1 = 2131362905;
        public static int mark2 = 2131362906;
        public static int mode1 = 2131362942;
        public static int mode1Mark = 2131362943;
        public static int mode2 = 2131362944;
        public static int mode2Mark = 2131362945;
        public static int mode3 = 2131362946;
        public static int mode3Mark = 2131362947;
        public static int monthNumber = 2131362956;
        public static int musicLayout = 2131362989;
        public static int musicName = 2131362990;
        public static int name = 2131362991;
        public static int noSelectIcon = 2131363003;
        public static int notDataLayout = 2131363006;
        public static int number = 2131363013;
        public static int numberLayout = 2131363014;
        public static int permissionTipsText = 2131363045;
        public static int random = 2131363074;
        public static int randomIcon = 2131363075;
        public static int randomText = 2131363076;
        public static int returnBtn = 2131363081;
        public static int rightBtn = 2131363086;
        public static int rootLayout = 2131363092;
        public static int select = 2131363133;
        public static int selectIcon = 2131363134;
        public static int selectText = 2131363136;
        public static int settingLayout = 2131363143;
        public static int share = 2131363146;
        public static int start = 2131363191;
        public static int stop = 2131363201;
        public static int stopIcon = 2131363202;
        public static int stopText = 2131363203;
        public static int submit = 2131363206;
        public static int sumDay = 2131363209;
        public static int tabLayout = 2131363213;
        public static int tabList = 2131363214;
        public static int testImage = 2131363230;
        public static int time = 2131363250;
        public static int title = 2131363258;
        public static int titleLayout = 2131363261;
        public static int titleMark1 = 2131363262;
        public static int titleMark2 = 2131363263;
        public static int topTipsLayout = 2131363274;
        public static int typeContent = 2131363319;
        public static int viewPager = 2131363344;
        public static int vipBtn = 2131363357;

        private id() {
        }
    }

    public static final class layout {
        public static int a = 2131558400;
        public static int activity_dance_camera = 2131558429;
        public static int activity_dance_camera2 = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_result = 2131558432;
        public static int dialog_goto_permission_setting = 2131558533;
        public static int dialog_music = 2131558534;
        public static int dialog_request_permission = 2131558536;
        public static int dialog_select = 2131558537;
        public static int fragment_dance_log = 2131558549;
        public static int fragment_history = 2131558550;
        public static int fragment_history1 = 2131558551;
        public static int fragment_history2 = 2131558552;
        public static int fragment_history_details = 2131558553;
        public static int fragment_main = 2131558554;
        public static int include_main_mode1_layout = 2131558555;
        public static int include_main_mode2_layout = 2131558556;
        public static int include_main_mode3_layout = 2131558557;
        public static int item_count = 2131558558;
        public static int item_daka_list = 2131558559;
        public static int item_day = 2131558560;
        public static int item_day_child = 2131558561;
        public static int item_main_tab = 2131558562;
        public static int item_music_dialog_list = 2131558563;
        public static int sign_activity = 2131558799;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int add_img = 2131689472;
        public static int back_img = 2131689473;
        public static int camera_body_frame = 2131689623;
        public static int camera_frame = 2131689624;
        public static int camera_music2_icon = 2131689625;
        public static int camera_music_icon = 2131689626;
        public static int camera_turn_icon = 2131689627;
        public static int check_box_selected = 2131689628;
        public static int close_music_icon = 2131689632;
        public static int daka_success_img = 2131689633;
        public static int dance_stop_icon = 2131689634;
        public static int dance_target_icon = 2131689635;
        public static int data_item_indicator_mark = 2131689636;
        public static int dialog_close = 2131689637;
        public static int his_day_img = 2131689638;
        public static int his_moth_img = 2131689639;
        public static int history_title_list_mark = 2131689640;
        public static int ic_launcher = 2131689641;
        public static int ic_launcher_round = 2131689642;
        public static int icon = 2131689643;
        public static int icon_r = 2131689644;
        public static int item_auto = 2131689645;
        public static int item_count = 2131689646;
        public static int item_time = 2131689647;
        public static int main_banner = 2131689651;
        public static int main_dance_card = 2131689652;
        public static int main_data_card = 2131689653;
        public static int main_data_icon = 2131689654;
        public static int main_jia = 2131689655;
        public static int main_jian = 2131689656;
        public static int main_mark_1 = 2131689657;
        public static int main_mark_2 = 2131689658;
        public static int main_mode_card_1 = 2131689659;
        public static int main_mode_card_2 = 2131689660;
        public static int main_mode_card_3 = 2131689661;
        public static int main_mode_scroll_bar = 2131689662;
        public static int main_tab_not_select_1 = 2131689663;
        public static int main_tab_not_select_2 = 2131689664;
        public static int main_tab_not_select_3 = 2131689665;
        public static int main_tab_select_1 = 2131689666;
        public static int main_tab_select_2 = 2131689667;
        public static int main_tab_select_3 = 2131689668;
        public static int main_top_bg = 2131689669;
        public static int main_vip_icon = 2131689670;
        public static int mine_vip_banner_drawable = 2131689671;
        public static int music_dialog_status_icon1 = 2131689672;
        public static int music_dialog_status_icon11 = 2131689673;
        public static int music_dialog_status_icon2 = 2131689674;
        public static int music_dialog_status_icon22 = 2131689675;
        public static int music_icon = 2131689676;
        public static int music_icon_1 = 2131689677;
        public static int music_icon_2 = 2131689678;
        public static int music_icon_3 = 2131689679;
        public static int music_icon_4 = 2131689680;
        public static int music_icon_5 = 2131689681;
        public static int not_data_img = 2131689682;
        public static int page_share_icon = 2131689683;
        public static int pay_3_no_select_item = 2131689684;
        public static int pay_3_select_item = 2131689685;
        public static int pay_item_1 = 2131689686;
        public static int pay_item_2 = 2131689687;
        public static int play_icon = 2131689690;
        public static int result_frame_bg = 2131689691;
        public static int result_frame_logo = 2131689692;
        public static int result_frame_mark1_logo = 2131689693;
        public static int result_frame_mark2_logo = 2131689694;
        public static int start_back = 2131689695;
        public static int start_icon = 2131689696;
        public static int tt_icon = 2131689698;
        public static int tt_icon_r = 2131689699;
        public static int tt_start_back = 2131689700;
        public static int tt_start_icon = 2131689701;
        public static int user_default_icon = 2131689702;
        public static int user_info_top = 2131689703;
        public static int vip_banner_logo = 2131689704;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int haarcascade_frontalface_alt = 2131820544;
        public static int haarcascade_fullbody = 2131820545;
        public static int haarcascade_fullbody2 = 2131820546;
        public static int haarcascade_upperbody = 2131820547;
        public static int lbpcascade_frontalface = 2131820549;
        public static int music_1 = 2131820550;
        public static int music_2 = 2131820551;
        public static int music_3 = 2131820552;
        public static int music_4 = 2131820553;
        public static int music_5 = 2131820554;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 2131951950;
        public static int Theme_PhoneCloud = 2131952290;
        public static int tt_LaunchTheme = 2131952801;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082696;

        private xml() {
        }
    }
}
