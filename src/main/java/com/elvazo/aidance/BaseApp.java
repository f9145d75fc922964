/*
 * Sets up the application once per process: the debug flags for two logging helpers are read from
 * the app manifest, the HTTP layer is initialised, and the shared `ApplicationConfig` is given the
 * colours and images used by the payment, membership, profile, login and service-dialog screens.
 * The calls run in order inside `onCreate`, after the base class's own setup, and `build()`
 * finishes the configuration chain.
 */
package com.elvazo.aidance;

import com.elvazo.aidance.manager.HttpMaster;

import ps.center.application.BaseApplication;
import ps.center.application.config.ApplicationConfig;
import ps.center.library.http.LogUtils;
import ps.center.utils.ManifestUtils;

public class BaseApp extends BaseApplication {
    @Override
    public void onCreate() {
        // The base application's setup runs first, so everything below is applied on top of it.
        super.onCreate();
        // Both logging classes share one flag. It is true only when the manifest meta-data entry
        // `DEBUG` is exactly "yes"; if the entry is missing, the default "" gives false. The flags
        // are set before the HTTP layer is initialised on the next line.
        LogUtils.DEBUG = ps.center.utils.LogUtils.DEBUG = ManifestUtils.getMetaDataValue(this,"DEBUG","").equals("yes");
        HttpMaster.init(true);
        // The builder takes colours as hex strings such as "#333333" and images as resource ids
        // from `R`. The settings are collected by the chained setters and applied only when
        // `build()` is called at the end, so any new setter must go before `build()`.
        ApplicationConfig.with(this)
                .setPayItemListOffsetTopLocation(1.4f)
                .setPayPageDefaultBackColor("#FFFFFF")
                //3-1默认标题字体色
                .setPay3ItemDefaultTitleTextColor("#333333")
                //3-1默认价格字体色
                .setPay3ItemDefaultPriceTextColor("#333333")
                //3-1默认底部提示文字字体色
                .setPay3ItemDefaultBottomTextColor("#333333")
                //3-1默认背景
                .setPay3ItemDefaultBackRes(R.mipmap.pay_3_no_select_item)
                //3-1选中标题字体色
                .setPay3ItemSelectTitleTextColor("#784F00")
                //3-1选中价格字体色
                .setPay3ItemSelectPriceTextColor("#EE6424")
                //3-1选中底部提示文字字体色
                .setPay3ItemSelectBottomTextColor("#784F00")
                //3-1选中背景
                .setPay3ItemSelectBackRes(R.mipmap.pay_3_select_item)
                //支付方式标题
                //微信字体色
                .setPayTypeWeChatTextColor("#000000")
                //支付宝字体色
                .setPayTypeZFBTextColor("#000000")
                //标题天数
                //天数字体色
                .setPayBigTitleFreeDayTextColor("#044053")
                //有效期多少天
                //字体色
                .setPayFreeDayTextColor("#ECE5FF")
                //标签字体色
                .setPaySpareLabelTextColor("#000000")
                //会员页
                //个人信息会员标题文字色（非会员）
                .setMineVipTitleTextColor("#FFEFEA")
                //个人信息会员提示文字色（非会员）
                .setMineVipTipsTextColor("#FFEFEA")
                //个人信息页列表主题色（非会员）
                .setMinePageThemeColor("#FFFFFF")
                //个人信息昵称字体色（非会员）
                .setMineNicknameColor("#0E3F64")
                //个人中心顶部主题图片（非会员）
                .setMineTopThemeImage(R.mipmap.user_info_top)
                //个人中心默认头像图片（非会员）
                .setMineUserDefaultIcon(R.mipmap.user_default_icon)
                //升级会员按钮图片（非会员）
                .setMineVipBtnDrawable(R.drawable.mine_vip_btn_bg)
                //升级会员文字色（非会员）
                .setMineVipBtnTextColor("#D73302")
                //到期Tips前图标（非会员）
                .setMineVipBannerLogoIcon(R.mipmap.vip_banner_logo)
                //会员页弹窗背景图文件(mipmap)
                .setMineVipImage(R.mipmap.mine_vip_banner_drawable)
                //个人中心列表文字色（非会员）
                .setMineListTextColor("#727272")
                //登录同意按钮图片
                .setLoginCheckBoxSelectImage(R.mipmap.check_box_selected)
                //服务协议弹窗色
                .setServiceDialogContentColor("#000000")
                .build();
    }
}
