/*
 * Builds the account tab, which holds a header with avatar and nickname, a VIP banner, a settings
 * list and an ad slot. The local SettingConfig styles it, and string flags in the remote AppConfig
 * switch its parts on or off. initData applies theme and visibility, registers for data-change and
 * free-time-over callbacks, and fills the list through setUserData. onResume and change(1) rebuild
 * it from CenterConstant.getUser(), and setListener routes taps to handlers by each row's name.
 * When free time runs out, timeOver refreshes the user and broadcasts change(1), which loops back
 * into setUserData and showAd.
 */
package ps.center.application.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.R;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessFragmentMineBinding;
import ps.center.application.login.LoginManager;
import ps.center.application.manager.IdentityAuthenticationManager;
import ps.center.application.manager.PayManager;
import ps.center.application.manager.WeChat;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.common.IdentityAuthentication;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.share.ShareBean;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.business.utils.free.FreeReceiveStatus;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ChannelUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.TimeUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * The fragment acts as its own DataChangeCallBack and FreeTimeOverListener. The callbacks
 * registered in initData must be removed in onDestroyView so that no update reaches a view that is
 * gone.
 */
public class MineFragment extends BaseFragmentVB<BusinessFragmentMineBinding> implements DataChangeCallBack, FreeManager.FreeTimeOverListener{
    /**
     * The adapter reads listData directly, so every change to that list needs a
     * notifyDataSetChanged before it shows.
     */
    private SettingListAdapter settingListAdapter;
    /**
     * Backing rows for the settings list. setUserData clears and rebuilds them on each call, so
     * rows never pile up across refreshes.
     */
    private List<SettingBean> listData;

    /**
     * Local theme values such as colors, drawables and icons. Inside setUserData a local variable
     * named config shadows this field, which is why the code there writes this.config.
     */
    private SettingConfig config;

    @Override
    protected BusinessFragmentMineBinding getLayout() {
        return BusinessFragmentMineBinding.inflate(getLayoutInflater());
    }

    /**
     * config must be assigned first, because the adapter and every styling call below read it.
     */
    @Override
    protected void initData(BundleGet bundleGet) {
        config = ApplicationConfig.getSettingConfig();

        listData = new ArrayList<>();
        // The adapter gets the same list instance, so later clear and add calls in setUserData
        // appear after a notify.
        settingListAdapter = new SettingListAdapter(getContext(), R.layout.business_item_mine_settings_layout, config, listData);
        binding.settings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settings.setAdapter(settingListAdapter);

        AppConfig.StandardConfBean.PayPageBean bean = BusinessConstant.getConfig().standard_conf.pay_page;
        // The banner shows only when the pay page is active and backpay_sw is on. Flags are
        // strings, and any value other than "1" counts as off, so turning off either flag hides
        // the banner.
        if (bean.comm.is_active.equals("1")) {
            if (bean.func.backpay_sw.equals("1")) {
                binding.vipBannerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.vipBannerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }

        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so every
        // color string in SettingConfig must be a valid color such as #RRGGBB.
        binding.rootLayout.setBackgroundColor(Color.parseColor(config.minePageThemeColor));

        binding.topLayout.setImageResource(config.mineTopThemeImage);
        binding.vipBannerLayout.setBackgroundResource(config.mineVipImage);
        binding.vipBannerBtn.setTextColor(Color.parseColor(config.mineVipBtnTextColor));
        binding.vipBannerBtn.setBackgroundResource(config.mineVipBtnDrawable);
        binding.vipBannerTitle.setTextColor(Color.parseColor(config.mineVipTitleTextColor));
        binding.vipBannerDesc.setTextColor(Color.parseColor(config.mineVipTipsTextColor));

        binding.userName.setTextColor(Color.parseColor(config.mineNicknameColor));
        binding.userInfoGotoImg.setImageResource(config.mineUserInfoJumpBtnDrawable);

        // The header is shown only when login mode is active, and hiding it also removes its click
        // target.
        if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1")) {
            binding.userInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoLayout.setVisibility(View.GONE);
        }

        // A resource id of 0 means there is no logo. The padding view then takes the logo's place
        // so the banner text keeps its spacing.
        if (config.mineVipBannerLogoIcon == 0) {
            binding.vipBannerLogo.setVisibility(View.GONE);
            binding.paddingView.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLogo.setVisibility(View.VISIBLE);
            binding.paddingView.setVisibility(View.GONE);
            binding.vipBannerLogo.setImageResource(config.mineVipBannerLogoIcon);
        }

        // Fills the header and the list once here. Later refreshes come from onResume and from
        // change.
        setUserData(CenterConstant.getUser());

        // Each registration here is paired with an unregistration in onDestroyView.
        DataChangeManager.get().registerChangCallBack(this);
        FreeManager.get().registerFreeTimeOverListener(this);

        showAd();
    }

    @Override
    protected void setListener() {
        // The null check skips the login tap when the fragment is no longer attached to an
        // activity.
        binding.userInfoLayout.setOnClickListener(v -> {
            if (getActivity() != null) {
                LoginManager.login(getActivity(), 0);
            }
        });

        binding.vipBannerLayout.setOnClickListener(v -> {
            // setUserData shows a user with this exact vip_time as a lifetime member. For that
            // user a tap on the banner does nothing.
            if (CenterConstant.getUser().vip_time == 4092595200L) {
                return;
            }
            if (getActivity() != null) {
                customPayAction();
            }
        });

        // Rows are dispatched by bean.name. A case runs only if setUserData added a row with
        // exactly that name, so renaming a row there means changing the matching case here.
        settingListAdapter.setOnItemClickListener((position, bean) -> {
            switch (bean.name) {
                case "免费试玩":
                    // On success, and on each of the two known failure statuses, a toast is shown.
                    // Any other failure status shows nothing.
                    FreeManager.get().receiveFreeUser(new FreeManager.ReceiveFreeVipListener() {
                        @Override
                        public void receiveFreeUserSuccess(FreeReceiveStatus freeReceiveStatus) {
                            ToastUtils.show(Super.getContext(), "免费试用资格领取成功");
                        }

                        @Override
                        public void receiveFreeUserErr(FreeReceiveStatus freeReceiveStatus) {
                            if (freeReceiveStatus == FreeReceiveStatus.VIP_NOT_CAN_RECEIVE) {
                                ToastUtils.show(Super.getContext(), "当前已是VIP，无法领取免费试用");
                            } else if (freeReceiveStatus == FreeReceiveStatus.FREE_RECEIVE_OVER) {
                                ToastUtils.show(Super.getContext(), "您已经领取过免费试用资格，不可重复领取");
                            }
                        }
                    });
                break;
                case "在线客服":
                    // Store-package builds open online support directly and skip the VIP gate. The
                    // return leaves only this lambda call, just as break would.
                    if (ChannelUtils.isStorePacket()) {
                        jumpWebServerPager();
                        return;
                    }
                    // When the customer-service is_vip flag is "1", only VIP users get through,
                    // and everyone else sees a VIP-only toast.
                    if (BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")) {
                        if (CenterConstant.getUser().isVip) {
                            jumpWebServerPager();
                        } else {
                            ToastUtils.show(Super.getContext(), "Vip专属特权");
                        }
                    } else {
                        jumpWebServerPager();
                    }
                    break;
                case "电话客服":
                    // Uses the same gating as online support, but leads to the phone support
                    // dialog.
                    if (ChannelUtils.isStorePacket()) {
                        jumpPhoneServerPager();
                        return;
                    }
                    if (BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")) {
                        if (CenterConstant.getUser().isVip) {
                            jumpPhoneServerPager();
                        } else {
                            ToastUtils.show(Super.getContext(), "Vip专属特权");
                        }
                    } else {
                        jumpPhoneServerPager();
                    }
                    break;
                case "问题反馈":
                    if (getActivity() != null) {
                        FeedbackActivity.start(getActivity());
                    }
                    break;
                case "关于我们":
                    MoreSettingActivity.start(getActivity());
                    break;
                case "邀请好友":
                    // Requests share content for the configured share_id and hands the result to
                    // WeChat. Any error is shown to the user as an invite that is not configured.
                    BusHttp.share().getShareInfo("1", BusinessConstant.getConfig().standard_conf.share_control.func.share_id, new Result<ShareBean>() {
                        @Override
                        public void success(ShareBean shareBean) {
                            WeChat.getInstance().shareToChat(shareBean);
                        }

                        @Override
                        public void err(int errCode, String msg) {
                            ToastUtils.show(Super.getContext(), "邀请未配置，请检查");
                        }
                    });
                    break;

                case "欢迎评分":
                    ScoreDialog scoreDialog = new ScoreDialog(getContext());
                    scoreDialog.show();
                    break;

                case "投诉退款":
                    if (getContext() != null) {
                        String url = BusinessConstant.getConfig().standard_conf.complaint_control.func.compain_url;
                        // "?" is appended directly, so the configured complaint URL must not
                        // already carry a query string. The uid falls back to 0 when none is
                        // saved, so a saved uid of 42 yields
                        // url?uid=42&packet=…&version=…&app_id=….
                        StringBuilder stringBuilder = new StringBuilder(url);
                        stringBuilder.append("?uid=").append(Save.instance.getLong("uid", 0L));
                        stringBuilder.append("&packet=").append(ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET"));
                        stringBuilder.append("&version=").append(Super.getSelfVersion());
                        stringBuilder.append("&app_id=").append(ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID"));
                        NativeWebActivity.jump(getContext(), BusinessConstant.getConfig().standard_conf.complaint_control.comm.conf_name, R.mipmap.business_img_close, stringBuilder.toString());
                    }
                    break;
                case "投诉举报":
                    if (getActivity() != null) {
                        ComplaintActivity.start(getActivity());
                    }
                    break;
                case "实名认证":
                    // Leaves the whole status check to IdentityAuthenticationManager.
                    IdentityAuthenticationManager.get().getStatus(getContext());
                    break;
                default:
                    break;
            }
        });
    }

    private void showAd() {
        // post defers the decision to a later turn of the main thread's queue, after the current
        // setup has finished.
        binding.adLayout.post(() -> {
            // When the rule allows no banner, the slot is emptied and set to GONE so it takes no
            // layout space.
            if (RuleManager.get().isShowBannerAd()) {
                RuleManager.get().executeRule(getActivity(), binding.adLayout, Scenes.Scenes_02, new RulePlayListener() {
                    @Override
                    public void onSuccess() {
                    }
                });
            } else {
                binding.adLayout.removeAllViews();
                binding.adLayout.setVisibility(View.GONE);
            }
        });
    }

    private void testLiteNativeAd() {
        LiteAdNativeLoader loader = LiteAdNativeLoader.with(getActivity())
                .setAdId("YOUR_AD_ID")
                .build();
        loader.startLoadAd(new NativeLoaderListener() {
            @Override
            public void onRequestSuccess(AdNativeAdResponse adNativeAdResponse) {
                loader.createNativeAdView(adNativeAdResponse);
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e("程序化广告加载失败：%s", message);
            }

            @Override
            public void onSourceSuccess(NativeAdView nativeAdView) {
                binding.adLayout.removeAllViews();
                binding.adLayout.addView(nativeAdView);
            }

            @Override
            public void onStartRequest() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Starts the payment flow from the host activity. The banner tap calls this only after
     * checking that the activity is non-null.
     */
    public void customPayAction() {
        PayManager payManager = new PayManager(getActivity(), "后置付费", 0);
        payManager.go();
    }

    /**
     * Rebuilds the header, the banner text and the settings rows from user and the remote config.
     * It runs from initData, on every onResume and on each change(1), so it must give the same
     * result each time; that is why it clears listData first.
     */
    private void setUserData(User user) {
        listData.clear();

        // The default icon is shown both while the avatar loads and when loading fails, and the
        // final image is cropped to a circle.
        Glide.with(Super.getContext())
                .load(user.avatar)
                .placeholder(config.mineUserDefaultIcon)
                .error(config.mineUserDefaultIcon)
                .apply(new RequestOptions().centerCrop().circleCrop())
                .into(binding.userIcon);
        // The jump arrow on the header appears only for a signed-in user.
        if (CenterConstant.getUser().isSign) {
            binding.userInfoGotoImg.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoGotoImg.setVisibility(View.GONE);
        }

        binding.userName.setText(user.username);
        // VIP users see a renewal button. Lifetime members, matched by the same vip_time sentinel
        // as the banner tap, get a lifetime expiry text and no button.
        if (user.isVip) {
            binding.vipBannerBtn.setText("续费");
            if (user.vip_time == 4092595200L) {
                binding.vipBannerTitle.setText("您已是永久超级会员 ");
                binding.vipBannerDesc.setText("到期时间:终身使用");
                binding.vipBannerBtn.setVisibility(View.GONE);
            } else {
                binding.vipBannerTitle.setText("您已是超级会员 ");
                // vip_time is in seconds, so it is multiplied by 1000 before formatting. Only the
                // text before the first space of the formatted result is shown.
                binding.vipBannerDesc.setText(String.format("到期时间:%s", TimeUtils.timeToData(user.vip_time * 1000).split(" ")[0]));
                binding.vipBannerBtn.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-VIP users get the open-membership wording, and the button is made visible again
            // in case an earlier rebuild hid it.
            binding.vipBannerBtn.setText("开通");
            binding.vipBannerTitle.setText("成为超级会员 ");
            binding.vipBannerDesc.setText("享受所有会员权益");
            binding.vipBannerBtn.setVisibility(View.VISIBLE);
        }

        // This local config is the remote AppConfig and shadows the field, so icon lookups below
        // use this.config to reach the local theme.
        AppConfig config = BusinessConstant.getConfig();

        // Feedback and About rows are always added first. The remaining rows follow in a fixed
        // order, and config gates each one.
        SettingBean feedbackBean = new SettingBean("问题反馈", "问题反馈", this.config.mineListFeedbackIcon);
        listData.add(feedbackBean);

        SettingBean aboutBean = new SettingBean("关于我们", "关于我们", this.config.mineListAboutIcon);
        listData.add(aboutBean);

        // The invite row needs the share feature active and switched on. If is_vip is "1", only
        // VIP users get it.
        if (config.standard_conf.share_control.comm.is_active.equals("1") && config.standard_conf.share_control.func.share_sw.equals("1")) {
            if (config.standard_conf.share_control.func.is_vip.equals("1")) {
                if (user.isVip) {
                    SettingBean invitationBean = new SettingBean("邀请好友", "邀请好友", this.config.mineListShareIcon);
                    listData.add(invitationBean);
                }
            } else {
                SettingBean invitationBean = new SettingBean("邀请好友", "邀请好友", this.config.mineListShareIcon);
                listData.add(invitationBean);
            }
        }

        // The rating row follows the same pattern as the invite row, but uses the rating_pop
        // flags.
        if (config.standard_conf.rating_pop.comm.is_active.equals("1") && config.standard_conf.rating_pop.func.score_sw.equals("1")) {
            if (config.standard_conf.rating_pop.func.is_vip.equals("1")) {
                if (CenterConstant.getUser().isVip) {
                    SettingBean settingBean = new SettingBean("欢迎评分", "欢迎评分", this.config.mineListScoreIcon);
                    listData.add(settingBean);
                }
            } else {
                SettingBean settingBean = new SettingBean("欢迎评分", "欢迎评分", this.config.mineListScoreIcon);
                listData.add(settingBean);
            }
        }

        // 客服
        if (config.standard_conf.customer_service.comm.is_active.equals("1")) {
            // Online and phone rows are separate switches under one active flag, so either, both
            // or neither may appear.
            if (config.standard_conf.customer_service.func.online_sw.equals("1")) {
                SettingBean onlineServiceBean = new SettingBean("在线客服", "在线客服", this.config.mineListOnlineServiceIcon);
                listData.add(onlineServiceBean);
            }
            if (config.standard_conf.customer_service.func.pop_sw.equals("1")) {
                SettingBean phoneServiceBean = new SettingBean("电话客服", "电话客服", this.config.mineListPhoneServiceIcon);
                listData.add(phoneServiceBean);
            }
        }

        // 免费试玩
        if (config.standard_conf.free_control.comm.is_active.equals("1") && !CenterConstant.getUser().isVip) {
            if (config.standard_conf.free_control.func.free_time_sw.equals("1") || config.standard_conf.free_control.func.free_num_sw.equals("1")) {
                SettingBean freePlayBean = new SettingBean("免费试玩", "免费试玩", this.config.mineListFreePlayIcon);
                listData.add(freePlayBean);
            }
        }

        // This row and the status request after the notify check the same two conditions.
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.authentication_sw.equals("1")) {
            SettingBean identityAuthenticationBean = new SettingBean("实名认证", "实名认证", this.config.mineListIdentityAuthenticationIcon);
            listData.add(identityAuthenticationBean);
        }

        if (config.standard_conf.complaint_control.comm.is_active.equals("1")) {
            if (config.standard_conf.complaint_control.func.tip_off.equals("1")) {
                listData.add(new SettingBean("投诉举报", "投诉举报", this.config.mineListComplaintIcon));
            }
        }

        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.compain_sw.equals("1")) {
            // The refund row takes its label and icon from the remote config, not from
            // SettingConfig.
            SettingBean tuiKuanBean = new SettingBean(config.standard_conf.complaint_control.comm.conf_name, "投诉退款", config.standard_conf.complaint_control.func.compain_icon);
            listData.add(tuiKuanBean);
        }

        // A single notify after all rows are added repaints the list once per rebuild.
        settingListAdapter.notifyDataSetChanged();

        // The request runs after the notify because its callback updates the adapter again when
        // the result arrives.
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.authentication_sw.equals("1")) {
            getIdentityAuthentication();
        }
    }

    private void jumpPhoneServerPager() {
        if (getContext() != null) {
            ServiceDialog serviceDialog = new ServiceDialog(getContext(), BusinessConstant.getConfig().standard_conf.customer_service.func.customer_serv);
            serviceDialog.show();
        }
    }

    private void jumpWebServerPager() {
        if (getContext() != null) {
            NativeWebActivity.jump(getContext(), "客服", 0, BusinessConstant.getConfig().standard_conf.customer_service.func.online_service_info);
        }
    }

    /**
     * Sends the saved ID name and number to the server. On success it pushes the flag into the
     * adapter, repaints the rows and stores the flag under IdentityAuthenticationStatus. Errors go
     * only to Result's own handling.
     */
    private void getIdentityAuthentication() {
        String name = Save.instance.getString("id_card_name", "");
        String number = Save.instance.getString("id_card_number", "");

        BusHttp.common().identityAuthentication(name, number, new Result<IdentityAuthentication>() {
            @Override
            public void success(IdentityAuthentication identityAuthentication) {
                super.success(identityAuthentication);
                settingListAdapter.setIdentityAuthentication(identityAuthentication.isAuthentication());
                settingListAdapter.notifyDataSetChanged();
                Save.instance.put("IdentityAuthenticationStatus", identityAuthentication.isAuthentication());
            }

            @Override
            public void err(int errCode, String msg) {
                super.err(errCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before calling super so that no change or timeOver callback runs against a
        // view that is being torn down.
        DataChangeManager.get().unregisterChangCallBack(this);
        FreeManager.get().unregisterFreeTimeOverListener(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds on every resume so that user changes made while away show when the user
        // returns.
        setUserData(CenterConstant.getUser());

    }

    @Override
    public void change(int tag, Object object) {
        // Only tag 1 causes a refresh, and it rebuilds the user views and re-checks the ad slot.
        // Other tags are ignored.
        if (tag == 1) {
            setUserData(CenterConstant.getUser());
            showAd();
        }
    }

    @Override
    public void timeOver() {
        // Broadcasts change(1) only on success, and the broadcast reaches this fragment's change
        // and any other registered callback. The returned user is not read here, because the
        // refresh reads CenterConstant.getUser().
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                DataChangeManager.get().change(1, "");
            }
        });
    }
}
