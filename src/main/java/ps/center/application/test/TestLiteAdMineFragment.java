/*
 * Builds a themed "mine" page: a header with avatar, nickname and VIP banner, a list of setting
 * entries switched on by remote config flags, and a native ad below, loaded with an ad id.
 * initData reads the ids from the arguments, wires the list adapter to listData, applies
 * SettingConfig theme values and then calls setUserData, which rebuilds the banner text and the
 * entries from a user. onResume and a type-1 change event repeat that refresh, and the change
 * event also reloads the ad. Clicks are dispatched on each entry's name, so names added in
 * setUserData must match the switch cases in setListener. Callbacks registered with
 * DataChangeManager and FreeManager in initData are removed in onDestroyView, and a free-trial
 * timeout fetches user info and broadcasts a type-1 change.
 */
package ps.center.application.test;

import android.graphics.Color;
import android.os.Bundle;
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
import ps.center.application.R;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessFragmentMineTestLiteAdBinding;
import ps.center.application.login.LoginManager;
import ps.center.application.manager.IdentityAuthenticationManager;
import ps.center.application.manager.PayManager;
import ps.center.application.manager.WeChat;
import ps.center.application.mine.ComplaintActivity;
import ps.center.application.mine.FeedbackActivity;
import ps.center.application.mine.MoreSettingActivity;
import ps.center.application.mine.ScoreDialog;
import ps.center.application.mine.ServiceDialog;
import ps.center.application.mine.SettingBean;
import ps.center.application.mine.SettingListAdapter;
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

public class TestLiteAdMineFragment extends BaseFragmentVB<BusinessFragmentMineTestLiteAdBinding> implements DataChangeCallBack, FreeManager.FreeTimeOverListener {
    /**
     * Read by initData for theming and by setUserData for default avatar and list icons; it must
     * be set before either uses it.
     */
    private SettingConfig settingConfig;
    /**
     * The same list instance is given to the adapter, so setUserData edits it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private List<SettingBean> listData;
    private SettingListAdapter settingListAdapter;
    /**
     * Set by the two-argument constructor and again from the arguments in initData; only adId is
     * read, by testLiteNativeAd.
     */
    private String adId;
    private String adAppId;

    public TestLiteAdMineFragment() {
        // The system restores the fragment through this one; its ids come back in the arguments.
    }

    /**
     * Puts the ids both in fields and in the arguments Bundle, so a fragment recreated through the
     * empty constructor gets them back in initData.
     */
    public TestLiteAdMineFragment(String adAppId, String adId) {
        this.adAppId = adAppId;
        this.adId = adId;

        Bundle bundle = new Bundle();
        bundle.putString("adAppId", adAppId);
        bundle.putString("adId", adId);
        setArguments(bundle);
    }

    @Override
    protected BusinessFragmentMineTestLiteAdBinding getLayout() {
        return BusinessFragmentMineTestLiteAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet get) {
        settingConfig = ApplicationConfig.getSettingConfig();
        // Must exist before the adapter on the next lines is built, because the adapter is given
        // this reference.
        listData = new ArrayList<>();

        // Arguments replace the field values; with the empty constructor and no arguments both ids
        // stay null, and testLiteNativeAd then shows a toast instead of loading.
        if (getArguments() != null) {
            adAppId = getArguments().getString("adAppId");
            adId = getArguments().getString("adId");
        }

        settingListAdapter = new SettingListAdapter(getContext(), R.layout.business_item_mine_settings_layout, settingConfig, listData);
        binding.settings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settings.setAdapter(settingListAdapter);

        // The banner shows only when the pay page is active and backpay_sw is "1"; any other value
        // of either flag hides it.
        AppConfig.StandardConfBean.PayPageBean payPage = BusinessConstant.getConfig().standard_conf.pay_page;
        if (payPage.comm.is_active.equals("1")) {
            if (payPage.func.backpay_sw.equals("1")) {
                binding.vipBannerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.vipBannerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }

        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every
        // colour string in SettingConfig has to be in a form such as "#RRGGBB".
        binding.rootLayout.setBackgroundColor(Color.parseColor(settingConfig.minePageThemeColor));
        binding.topLayout.setImageResource(settingConfig.mineTopThemeImage);
        binding.vipBannerLayout.setBackgroundResource(settingConfig.mineVipImage);
        binding.vipBannerBtn.setTextColor(Color.parseColor(settingConfig.mineVipBtnTextColor));
        binding.vipBannerBtn.setBackgroundResource(settingConfig.mineVipBtnDrawable);
        binding.vipBannerTitle.setTextColor(Color.parseColor(settingConfig.mineVipTitleTextColor));
        binding.vipBannerDesc.setTextColor(Color.parseColor(settingConfig.mineVipTipsTextColor));
        binding.userName.setTextColor(Color.parseColor(settingConfig.mineNicknameColor));
        binding.userInfoGotoImg.setImageResource(settingConfig.mineUserInfoJumpBtnDrawable);
        if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1")) {
            binding.userInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoLayout.setVisibility(View.GONE);
        }

        // A logo resource id of 0 means no logo: the logo is hidden and paddingView takes its
        // place; any non-zero id shows the logo.
        if (settingConfig.mineVipBannerLogoIcon == 0) {
            binding.vipBannerLogo.setVisibility(View.GONE);
            binding.paddingView.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLogo.setVisibility(View.VISIBLE);
            binding.paddingView.setVisibility(View.GONE);
            binding.vipBannerLogo.setImageResource(settingConfig.mineVipBannerLogoIcon);
        }
        // Runs after the adapter and theme are in place, since setUserData fills listData and sets
        // banner views.
        setUserData(CenterConstant.getUser());
        DataChangeManager.get().registerChangCallBack(this);
        // 注册免费试玩到期的监听
        FreeManager.get().registerFreeTimeOverListener(this);
        showAd();
    }

    @Override
    protected void setListener() {
        binding.userInfoLayout.setOnClickListener(view -> {
            if (getActivity() != null) {
                LoginManager.login(getActivity(), 0);
            }
        });
        binding.vipBannerLayout.setOnClickListener(view -> {
            // Reads the user at click time; a vip_time equal to this value counts as lifelong
            // membership, so the banner opens no pay flow, matching setUserData hiding the button
            // for that value.
            if (CenterConstant.getUser().vip_time == 4092595200L) return;
            if (getActivity() != null) {
                customPayAction();
            }
        });

        // Dispatches on bean.name; a name with no matching case does nothing.
        settingListAdapter.setOnItemClickListener((position, bean) -> {
            switch (bean.name) {
                case "问题反馈":
                    if (getActivity() != null) {
                        FeedbackActivity.start(getActivity());
                    }
                    break;
                case "投诉举报":
                    if (getActivity() != null) {
                        ComplaintActivity.start(getActivity());
                    }
                    break;
                case "关于我们":
                    MoreSettingActivity.start(getActivity());
                    break;
                case "免费试玩":
                    // Success and two failure statuses each give a toast; any other failure status
                    // ends with no message.
                    FreeManager.get().receiveFreeUser(new FreeManager.ReceiveFreeVipListener() {
                        @Override
                        public void receiveFreeUserSuccess(FreeReceiveStatus status) {
                            ToastUtils.show(Super.getContext(), "免费试用资格领取成功");
                        }

                        @Override
                        public void receiveFreeUserErr(FreeReceiveStatus status) {
                            if (status == FreeReceiveStatus.VIP_NOT_CAN_RECEIVE) {
                                ToastUtils.show(Super.getContext(), "当前已是VIP，无法领取免费试用");
                            } else if (status == FreeReceiveStatus.FREE_RECEIVE_OVER) {
                                ToastUtils.show(Super.getContext(), "您已经领取过免费试用资格，不可重复领取");
                            }
                        }
                    });
                    break;
                case "欢迎评分":
                    new ScoreDialog(getContext()).show();
                    break;
                case "邀请好友":
                    // Requests share info of type "1" for the configured share_id; any error code
                    // gives the same "not configured" toast.
                    BusHttp.share().getShareInfo("1", BusinessConstant.getConfig().standard_conf.share_control.func.share_id, new Result<ShareBean>() {
                        @Override
                        public void success(ShareBean data) {
                            WeChat.getInstance().shareToChat(data);
                        }

                        @Override
                        public void err(int code, String message) {
                            ToastUtils.show(Super.getContext(), "邀请未配置，请检查");
                        }
                    });
                    break;
                case "电话客服":
                    // The VIP gate applies only outside store packages and only when is_vip is
                    // "1"; for example a non-VIP user outside a store package with is_vip "1" gets
                    // the VIP-only toast, while the same user in a store package reaches the
                    // dialog.
                    if (!ChannelUtils.isStorePacket()) {
                        if (BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")) {
                            if (CenterConstant.getUser().isVip) {
                                jumpPhoneServerPager();
                            } else {
                                ToastUtils.show(Super.getContext(), "Vip专属特权");
                            }
                        } else {
                            jumpPhoneServerPager();
                        }
                    } else {
                        jumpPhoneServerPager();
                    }
                    break;
                case "在线客服":
                    // Same gating rule as the phone entry, leading to the web page instead of the
                    // dialog.
                    if (!ChannelUtils.isStorePacket()) {
                        if (BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")) {
                            if (CenterConstant.getUser().isVip) {
                                jumpWebServerPager();
                            } else {
                                ToastUtils.show(Super.getContext(), "Vip专属特权");
                            }
                        } else {
                            jumpWebServerPager();
                        }
                    } else {
                        jumpWebServerPager();
                    }
                    break;
                case "投诉退款":
                    if (getContext() != null) {
                        // Appends query parameters to compain_url: with a saved uid of 42 the
                        // query starts "?uid=42&packet=", and with no saved uid it is "uid=0".
                        String url = BusinessConstant.getConfig().standard_conf.complaint_control.func.compain_url
                                + "?uid=" +
                                Save.instance.getLong("uid", 0L) +
                                "&packet=" + ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET")
                                + "&version=" + Super.getSelfVersion()
                                + "&app_id=" + ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID");
                        NativeWebActivity.jump(getContext(), BusinessConstant.getConfig().standard_conf.complaint_control.comm.conf_name,
                                R.mipmap.business_img_close, url);
                    }
                    break;
                case "实名认证":
                    // 调用判断实名状态结果接口
                    IdentityAuthenticationManager.get().getStatus(getContext());
                    break;
            }
        });
    }

    private void showAd() {
        // post queues the load on the view's message queue, so it runs after the current initData
        // or change call has returned rather than inside it.
        binding.adLayout.post(this::testLiteNativeAd);
    }

    private void testLiteNativeAd() {
        if (adId == null) {
            ToastUtils.show("adId = null");
            return;
        }

        // Nothing loads when RuleManager disallows banner ads, and adLayout then keeps any view it
        // already holds.
        if (RuleManager.get().isShowBannerAd()) {
            LiteAdNativeLoader loader = LiteAdNativeLoader.with(getActivity())
                    .setAdId(adId)
                    .build();
            loader.startLoadAd(new NativeLoaderListener() {
                @Override
                public void onStartRequest() {

                }

                @Override
                public void onRequestSuccess(AdNativeAdResponse response) {
                    // Loading is two-step: the response goes back to the same loader to build a
                    // view, and that view arrives in onSourceSuccess.
                    loader.createNativeAdView(response);
                }

                @Override
                public void onSourceSuccess(NativeAdView view) {
                    // Clearing first makes a reload triggered by change replace the earlier ad
                    // instead of stacking a second one.
                    binding.adLayout.removeAllViews();
                    binding.adLayout.addView(view);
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

                @Override
                public void onError(int code, String msg) {
                    // Failures are only logged; the layout is left as it was.
                    LogUtils.e("程序化广告加载失败：%s", msg);
                }
            });
        }

    }

    public void customPayAction() {
        // Starts the pay flow with this scene label and a mode of 0.
        PayManager manager = new PayManager(getActivity(), "后置付费", 0);
        manager.go();
    }

    /**
     * Clearing first lets onResume, change and initData call this repeatedly without duplicating
     * entries; entries are then added in a fixed order: feedback, about, share, rating, online
     * service, phone service, free trial, identity, complaint.
     */
    private void setUserData(User user) {
        listData.clear();
        // Circle-cropped avatar; the default icon serves both while loading and when loading
        // fails.
        Glide.with(Super.getContext())
                .load(user.avatar)
                .placeholder(settingConfig.mineUserDefaultIcon)
                .error(settingConfig.mineUserDefaultIcon)
                .apply(new RequestOptions().centerCrop().circleCrop()).into(binding.userIcon);

        // This reads CenterConstant.getUser() rather than the passed user; every caller in this
        // class passes that same user.
        if (CenterConstant.getUser().isSign) {
            binding.userInfoGotoImg.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoGotoImg.setVisibility(View.GONE);
        }
        binding.userName.setText(user.username);
        // Three banner states: lifelong VIP with no button, timed VIP with an expiry date and a
        // renew button, and non-VIP with an open button.
        if (user.isVip) {
            binding.vipBannerBtn.setText("续费");
            if (user.vip_time == 4092595200L) {
                binding.vipBannerTitle.setText("您已是永久超级会员 ");
                binding.vipBannerDesc.setText("到期时间:终身使用");
                binding.vipBannerBtn.setVisibility(View.GONE);
            } else {
                binding.vipBannerTitle.setText("您已是超级会员 ");
                // vip_time is multiplied by 1000 before formatting, treating it as seconds; the
                // split keeps only the text before the first space of the formatted result.
                binding.vipBannerDesc.setText(String.format("到期时间:%s", TimeUtils.timeToData(user.vip_time * 1000).split(" ")[0]));
                binding.vipBannerBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vipBannerBtn.setText("开通");
            binding.vipBannerTitle.setText("成为超级会员 ");
            binding.vipBannerDesc.setText("享受所有会员权益");
            binding.vipBannerBtn.setVisibility(View.VISIBLE);
        }

        AppConfig config = BusinessConstant.getConfig();

        // 问题反馈
        listData.add(new SettingBean("问题反馈", "问题反馈", settingConfig.mineListFeedbackIcon));

        // 关于我们
        listData.add(new SettingBean("关于我们", "关于我们", settingConfig.mineListAboutIcon));

        // 邀请好友
        if (config.standard_conf.share_control.comm.is_active.equals("1") && config.standard_conf.share_control.func.share_sw.equals("1")) {
            if (config.standard_conf.share_control.func.is_vip.equals("1")) {
                if (user.isVip) {
                    listData.add(new SettingBean("邀请好友", "邀请好友", settingConfig.mineListShareIcon));
                }
            } else {
                listData.add(new SettingBean("邀请好友", "邀请好友", settingConfig.mineListShareIcon));
            }
        }

        // 欢迎评分
        if (config.standard_conf.rating_pop.comm.is_active.equals("1") && config.standard_conf.rating_pop.func.score_sw.equals("1")) {
            // Same rule as sharing, but VIP status is read from CenterConstant.getUser().
            if (config.standard_conf.rating_pop.func.is_vip.equals("1")) {
                if (CenterConstant.getUser().isVip) {
                    listData.add(new SettingBean("欢迎评分", "欢迎评分", settingConfig.mineListScoreIcon));
                }
            } else {
                listData.add(new SettingBean("欢迎评分", "欢迎评分", settingConfig.mineListScoreIcon));
            }
        }

        // 客服
        if (config.standard_conf.customer_service.comm.is_active.equals("1")) {
            // 在线客服
            if (config.standard_conf.customer_service.func.online_sw.equals("1")) {
                // Online and phone service are separate switches, so either, both or neither entry
                // can appear while the service config is active.
                listData.add(new SettingBean("在线客服", "在线客服", settingConfig.mineListOnlineServiceIcon));
            }
            // 电话客服
            if (config.standard_conf.customer_service.func.pop_sw.equals("1")) {
                listData.add(new SettingBean("电话客服", "电话客服", settingConfig.mineListPhoneServiceIcon));
            }
        }

        // 免费试玩
        if (config.standard_conf.free_control.comm.is_active.equals("1")) {
            // Shown only to non-VIP users and only when at least one of the time or count trial
            // switches is "1".
            if (!CenterConstant.getUser().isVip && (config.standard_conf.free_control.func.free_time_sw.equals("1") || config.standard_conf.free_control.func.free_num_sw.equals("1"))) {
                listData.add(new SettingBean("免费试玩", "免费试玩", settingConfig.mineListFreePlayIcon));
            }
        }

        // 实名认证
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.authentication_sw.equals("1")) {
            // This condition matches the one guarding the status request further down, so the
            // adapter gets a status only when the entry exists.
            listData.add(new SettingBean("实名认证", "实名认证", settingConfig.mineListIdentityAuthenticationIcon));
        }

        if (config.standard_conf.complaint_control.comm.is_active.equals("1")) {
            if (config.standard_conf.complaint_control.func.tip_off.equals("1")) {
            }
        }

        // 通用投诉退款入口
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.compain_sw.equals("1")) {
            // Label and icon come from config, while the matching click case is the fixed "投诉退款"
            // branch.
            listData.add(new SettingBean(config.standard_conf.complaint_control.comm.conf_name, "投诉退款",
                    config.standard_conf.complaint_control.func.compain_icon));
        }

        // A single notify after all adds refreshes the whole list at once.
        settingListAdapter.notifyDataSetChanged();

        // 请求接口判断是否展示「已认证」
        if (config.standard_conf.complaint_control.comm.is_active.equals("1") && config.standard_conf.complaint_control.func.authentication_sw.equals("1")) {
            // The request runs after the list is shown; its result comes back later and triggers
            // another notify.
            getIdentityAuthentication();
        }

    }

    private void jumpPhoneServerPager() {
        if (getContext() != null) {
            // The dialog is given the configured customer_serv value.
            ServiceDialog dialog = new ServiceDialog(getContext(), BusinessConstant.getConfig().standard_conf.customer_service.func.customer_serv);
            dialog.show();
        }
    }

    private void jumpWebServerPager() {
        if (getContext() != null) {
            // Opens the configured online service page titled "客服", with an icon id of 0.
            NativeWebActivity.jump(getContext(), "客服", 0, BusinessConstant.getConfig().standard_conf.customer_service.func.online_service_info);
        }
    }

    /**
     * 获取姓名,身份证号,最新的认证结果
     */
    private void getIdentityAuthentication() {
        // Both values default to empty strings, and the request is still sent when nothing has
        // been saved.
        String idCardName = Save.instance.getString("id_card_name", "");
        String idCardNumber = Save.instance.getString("id_card_number", "");
        BusHttp.common().identityAuthentication(idCardName, idCardNumber, new Result<IdentityAuthentication>() {
            @Override
            public void success(IdentityAuthentication data) {
                super.success(data);
                // Passes the result to the adapter for the verified mark and saves it under
                // IdentityAuthenticationStatus for later reads.
                settingListAdapter.setIdentityAuthentication(data.isAuthentication());
                settingListAdapter.notifyDataSetChanged();
                Save.instance.put("IdentityAuthenticationStatus", data.isAuthentication());
            }

            @Override
            public void err(int code, String message) {
                super.err(code, message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made in initData, so neither manager calls back into a
        // fragment whose views are gone.
        DataChangeManager.get().unregisterChangCallBack(this);
        FreeManager.get().unregisterFreeTimeOverListener(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the page on each return, picking up user changes made in other screens such as
        // login or payment.
        setUserData(CenterConstant.getUser());
    }

    @Override
    public void change(int type, Object msg) {
        // Only type 1 is handled; it refreshes the user data and reloads the ad.
        if (type == 1) {
            setUserData(CenterConstant.getUser());
            showAd();
        }
    }

    /**
     * 监听免费试用时长到期，刷新用户信息
     */
    @Override
    public void timeOver() {
        // The fetched User is not used here; success broadcasts a type-1 change, and each
        // registered callback, this fragment included, then re-reads the user from CenterConstant.
        // An error produces no broadcast.
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User data) {
                DataChangeManager.get().change(1, "");
            }
        });
    }

}
