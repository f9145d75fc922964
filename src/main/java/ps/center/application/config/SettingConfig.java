/*
 * Holds the default look and text for the business screens: the welcome page, privacy dialog,
 * guide page, splash, personal center, login, contact dialog, pay page, free-ad dialog and score
 * dialog, plus a statistics switch. Every field is public, mutable and set only by its
 * initializer, and the class has no methods. Callers change appearance by writing to an instance
 * before the screens read it, and nothing here checks the values. Colors are kept as "#RRGGBB"
 * strings rather than color ints, and images as int resource IDs from R. A few image fields
 * default to 0, which Android never assigns as a resource ID.
 */
package ps.center.application.config;

import ps.center.application.R;

/**
 * 配置类
 */

public class SettingConfig {

    //首页欢迎页主题图
    public int welcomeThemeDrawable;

    //隐私弹窗内容
    public String permissionDialogContent = "亲爱的用户，感谢您信任并使用我们的产品！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，根据最新的相关规定，我们将持续更新《使用条款》和《隐私政策》" +
            "请您在点击同意之前仔细阅读并充分理解相关条款。";

    //隐私弹窗取消按钮背景图
    public int permissionDialogCancelDrawable = R.drawable.business_permission_cancel_btn_bg;

    //隐私弹窗取消按钮字体颜色
    public String permissionDialogCancelTextColor = "#A0A5CC";

    /**
     * Background for the privacy dialog's confirm button. It uses default_btn_bg like several
     * other buttons in this class, so editing that drawable restyles all of them at once.
     */
    public int permissionDialogSubmitDrawable = R.drawable.default_btn_bg;

    /**
     * Text color of the privacy dialog's confirm button, white to sit on default_btn_bg.
     */
    public String permissionDialogSubmitTextColor = "#FFFFFF";

    /**
     * Background color of the privacy dialog body.
     */
    public String permissionDialogBackColor = "#FFFFFF";

    //标题字体颜色
    public String permissionDialogTitleColor = "#222222";

    //内容字体颜色
    public String permissionDialogContentTextColor = "#222222";

    //内容字体点击高亮色
    public String permissionDialogClickTextColor = "#999999";

    //新手引导页确定按钮背景图
    public int guidePageSubmitDrawable = R.drawable.default_btn_bg;

    //新手引导页第一个Page的按钮距离父View底部的高度百分比
    public float guidePageSubmitOffsetX = 0.12F;

    /**
     * Text color of the guide page's confirm button.
     */
    public String guidePageSubmitTextColor = "#FFFFFF";

    /**
     * Label of the guide page's confirm button ("continue").
     */
    public String guidePageSubmitText = "继续";

    //新手引导页第一个Page的背景图
    public int guidePageDefaultImage = 0;


    //开屏页进度条距离屏幕高度百分比
    public float splashAdProgressOffset = 0.2F;


    //个人中心背景渐变色的最底部 例如：#080A1B
    public String minePageThemeColor = "#080A1B";

    //个人中心顶部背景图
    public int mineTopThemeImage = R.mipmap.business_mine_page_top_image;

    //vip Banner 图
    public int mineVipImage = R.mipmap.business_vip_banner;

    //个人中心用户昵称颜色
    public String mineNicknameColor = "#FFFFFF";

    //个人中心用户更多信息跳转按钮背景图
    public int mineUserInfoJumpBtnDrawable = R.mipmap.business_mine_goto2;

    //我的vip 开通按钮背景图
    public int mineVipBtnDrawable = R.drawable.business_vip_pay_btn_bg;

    /**
     * Avatar image shown in the personal center when the user has none of their own.
     */
    public int mineUserDefaultIcon = R.mipmap.business_def_user_icon;

    /**
     * Color of the VIP banner title, the same brown as the tips color below.
     */
    public String mineVipTitleTextColor = "#4E1C00";

    /**
     * Color of the VIP banner tip text.
     */
    public String mineVipTipsTextColor = "#4E1C00";

    /**
     * Text color of the VIP open button drawn on mineVipBtnDrawable.
     */
    public String mineVipBtnTextColor = "#FFF2E5";

    //Vip到期时间的前缀logo
    public int mineVipBannerLogoIcon = 0;

    //个人中心列表文字颜色
    public String mineListTextColor = "#222222";

    //个人中心列表item的跳转图标
    public int mineListItemJumpIcon = R.mipmap.business_mine_goto;

    /**
     * Mark color for the personal center list, a blue accent set against the neutral list text
     * colors.
     */
    public String mineListMarkColor = "#1B8EFF";

    /**
     * Title color for the personal center list.
     */
    public String mineListTitleColor = "#333333";

    /**
     * Background color of the personal center list.
     */
    public String mineListBackColor = "#FFFFFF";

    //反馈问题按钮图标
    public int mineListFeedbackIcon = R.mipmap.business_mine_settings_icon_1;

    //关于我们按钮图标
    public int mineListAboutIcon = R.mipmap.business_mine_settings_icon_2;

    //分享好友按钮图标
    public int mineListShareIcon = R.mipmap.business_mine_settings_icon_3;

    //评分按钮图标
    public int mineListScoreIcon = R.mipmap.business_mine_settings_icon_4;

    //在线客服按钮图标
    public int mineListOnlineServiceIcon = R.mipmap.business_mine_settings_icon_5;

    //电话客服按钮图标
    public int mineListPhoneServiceIcon = R.mipmap.business_mine_settings_icon_6;

    //免广按钮图标
    public int mineListFreePlayIcon = R.mipmap.business_mine_settings_icon_7;

    //实名认证按钮图标
    public int mineListIdentityAuthenticationIcon = R.mipmap.business_mine_settings_icon_8;

    //投诉列表按钮图标
    public int mineListComplaintIcon = R.mipmap.business_mine_settings_icon_9;

    /**
     * Color of the BeiAn text in the personal center, the same gray as the privacy dialog's
     * highlight color.
     */
    public String mineBeiAnTextColor = "#999999";

    //登录页背景图
    public int loginPageThemeBackDrawable = R.drawable.business_login_page_default_bg;

    //登录页文字颜色
    public String loginPageThemeTextColor = "#222222";

    //登录页登录按钮字体颜色
    public String loginPageThemeBtnTextColor = "#FFFFFF";

    //一键登录-其他登录按钮样式
    public int loginOneKeyWechatBtnDrawable = R.drawable.business_more_login_btn_bg;

    //一键登录-其他登录按钮图标
    public int loginOneKeyWechatIcon = R.mipmap.business_on_key_login_wechat_icon;

    //一键登录-其他登录按钮文字颜色
    public String loginOneKeyWechatTextColor = "#333333";

    //一键登录-手机号字体颜色
    public String loginOneKeyNumberTextColor = "#000000";

    //一键登录-其他登录字体颜色
    public String loginOneKeyOtherLoginTextColor = "#000000";

    //一键登录-登录按钮背景图
    public int loginPageThemeBtnDrawable = R.drawable.default_btn_bg;

    //一键登录-返回按钮图标
    public int loginPageReturnBtnDrawable = R.mipmap.business_return_black_btn;

    /**
     * 短信登录
     */
    public int loginSMSPageEditBackDrawable = R.drawable.business_sms_login_edit_bg;

    /**
     * Text color inside the SMS login edit boxes.
     */
    public String loginSMSPageEditTextColor = "#222222";

    /**
     * Leading icon of the phone number edit box, icon1 of the same mipmap pair as the code icon.
     */
    public int loginPhoneNumberIcon = R.mipmap.business_phone_edit_start_icon1;

    /**
     * Leading icon of the verification code edit box.
     */
    public int loginCodeNumberIcon = R.mipmap.business_phone_edit_start_icon2;


    /**
     *
     * 登录协议使用的图标2个
     */
    public int loginCheckBoxSelectImage = R.mipmap.business_checkbox_on;

    /**
     * Unchecked image of the login agreement checkbox, paired with loginCheckBoxSelectImage.
     */
    public int loginCheckBoxDefaultImage = R.mipmap.business_checkbox_off;


    //联系客服dialog标题
    public String serviceDialogTitleText = "联系我们";

    //联系客服dialog复制按钮背景
    public int serviceDialogCopyBtnDrawable= R.drawable.default_btn_bg;

    //联系客服dialog复制按钮文字颜色
    public String serviceDialogCopyBtnTextColor= "#FFFFFF";

    //联系客服dialog背景颜色
    public String serviceDialogBackColor = "#FFFFFF";

    //联系客服dialog内容背景颜色
    public String serviceDialogContentColor = "#FFFFFF";

    //联系客服dialog关闭按钮图片
    public int serviceDialogCloseBtnImage = R.mipmap.business_img_close;


    /**
     * 支付页面
     */
    public int payPageDefaultBackImage = 0;

    /**
     * Pay page background color. payPageDefaultBackImage above defaults to 0, so only this color
     * is set unless an image is assigned.
     */
    public String payPageDefaultBackColor = "#FFFFFF";

    /**
     * Text color of the pay submit button.
     */
    public String paySubmitBtnTextColor = "#FFFFFF";

    /**
     * Color for other text on the pay page.
     */
    public String payOtherTextColor = "#FFFFFF";

    /**
     * Color of the free-day text.
     */
    public String payFreeDayTextColor = "#FFFFFF";

    /**
     * Color of the free-day text in the large title, dark where the plain free-day color is white.
     */
    public String payBigTitleFreeDayTextColor = "#222222";

    /**
     * Color of the spare label text.
     */
    public String paySpareLabelTextColor = "#222222";

    /**
     * Color of the DingYue text, a lighter gray than the label colors.
     */
    public String payDingYueTextColor = "#999999";

    //是否在title上显示价格
    public boolean payTitleTextIsShow = false;

    /**
     * Color of the title price text, used with payTitleTextIsShow.
     */
    public String payTitleTextColor = "#FFFFFF";

    //是否在列表上显示更多折扣的商品信息
    public boolean payListIsHide = false;

    /**
     * Title text, empty by default. This class holds no logic that picks between it and
     * payTitleTextNotAction.
     */
    public String payTitleText = "";

    /**
     * NotAction variant of the title text, also empty by default.
     */
    public String payTitleTextNotAction = "";

    //支付协议字体颜色
    public String payAgreementTextColor = "#535A66";

    /**
     * Colors for single-item pay cards: in the selected state the title, price and bottom text all
     * share one brown.
     */
    public String pay1ItemSelectTitleTextColor = "#784F00";

    public String pay1ItemSelectPriceTextColor = "#784F00";

    public String pay1ItemSelectBottomTextColor = "#784F00";

    /**
     * In the default state the single-item card text is dark gray for all three parts.
     */
    public String pay1ItemDefaultTitleTextColor = "#333333";

    public String pay1ItemDefaultPriceTextColor = "#333333";

    public String pay1ItemDefaultBottomTextColor = "#333333";

    /**
     * Colors for multi-item pay cards: in the selected state the title, price and bottom text
     * share one orange.
     */
    public String pay3ItemSelectTitleTextColor = "#FF5100";

    public String pay3ItemSelectPriceTextColor = "#FF5100";

    public String pay3ItemSelectBottomTextColor = "#FF5100";

    /**
     * In the default state multi-item cards use white title and price.
     */
    public String pay3ItemDefaultTitleTextColor = "#FFFFFF";

    public String pay3ItemDefaultPriceTextColor = "#FFFFFF";

    /**
     * The bottom text of a default multi-item card uses gray instead, the one part that differs.
     */
    public String pay3ItemDefaultBottomTextColor = "#BBBBBB";

    //单项支付item选中时背景图
    public int pay1ItemSelectBackRes = R.drawable.business_pay_item_select_on_bg;

    //单项支付item默认时背景图
    public int pay1ItemDefaultBackRes = R.drawable.business_pay_item_select_off_bg;

    //多项支付item选中时背景图
    public int pay3ItemSelectBackRes = R.mipmap.business_pay_card_back;

    //多项支付item默认时背景图
    public int pay3ItemDefaultBackRes = R.mipmap.business_pay_card_back_3;

    //选择支付方式-微信文字颜色
    public String payTypeWeChatTextColor = "#FFFFFF";

    //选择支付方式-支付宝文字颜色
    public String payTypeZFBTextColor = "#FFFFFF";

    //支付页面的弹幕是否展示
    public boolean payPageDanMuIsShow = false;

    //支付页面的-登录按钮-文字颜色
    public String payLoginBtnTextColor = "#FFFFFF";

    //支付页面的-登录按钮-背景图  0：表示使用当前设置的支付按钮背景图
    public int payLoginBtnBackDrawable = 0;

    //列表距离文字标题的离顶部的高度
    public float payItemListOffsetTopLocation = 1.25F;

    //支付页的右侧角标-是否展示Item的Header头像
    public boolean payPageDanMuItemHeaderImageIsShow = true;

    /**
     * Background drawable of each dan mu item in the pay page corner.
     */
    public int payPageDanMuItemDrawable = R.drawable.business_pay_dan_mu_item_bg;

    //支付页右侧角标的内容显示最大行
    public int payPageDanMuMaxLine = 2;

    //支付页右侧角标的内容字体颜色
    public String payPageDanMuItemTextColor = "#FFFFFF";

    //支付按钮的背景图
    public int paySubmitBtnDrawable = R.drawable.default_btn_bg;

    //支付页面的是否显示协议的复选框
    public boolean payIsShowCheckbox = false;

    //支付确定的弹窗的按钮背景图
    public int payPageSurePayDialogBtnBg = R.drawable.default_btn_bg;

    /**
     * 赠送免广提示弹窗
     */

    //按钮背景图
    public int freeDialogBtnBackDrawable = R.drawable.default_btn_bg;

    //按钮的文字颜色
    public String freeDialogBtnTextColor = "#FFFFFF";

    //关闭按钮的背景图
    public int freeDialogCloseBtnImage = R.mipmap.business_free_num_img_close;

    /**
     * Background color of the free-ad gift dialog.
     */
    public String freeDialogBackColor = "#FFFFFF";

    //天数的文字颜色
    public String freeDialogContentTextColor = "#333333";

    /**
     * 打赏好评弹窗
     */

    public int scoreDialogBackImage = R.mipmap.business_score_dialog_top_bg;

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    /****************************************************友盟的配置*****************************************************/

    //是否运行友盟统计
    public boolean isRunUMEng = true;

    /**
     * An int rather than a boolean despite its is-prefix, with a default of 0.
     */
    public int isCouponsPayChannel = 0;



}
