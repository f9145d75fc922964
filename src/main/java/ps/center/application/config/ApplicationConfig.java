/*
 * Two-stage config: each builder from with() fills its own SettingConfig, and build() swaps that
 * object in as the static one that getSettingConfig returns. Until build runs, readers get a
 * default SettingConfig. Because build publishes the same instance, setters called on that builder
 * afterwards still change what readers see. Every setter returns this for chaining.
 */
package ps.center.application.config;

import android.content.Context;

/**
 * The app's UI config: with(context), then the setters, each setting the SettingConfig field of
 * the same name, then build(), which makes it the config that getSettingConfig() returns.
 */
public class ApplicationConfig {
    /**
     * Starts as a fresh default, so getSettingConfig never returns null, even before build.
     */
    private static SettingConfig settingConfig = new SettingConfig();
    /**
     * Belongs to this builder alone; a second with()...build() replaces the first object entirely,
     * so any field not set again falls back to its default.
     */
    private final SettingConfig config = new SettingConfig();

    /**
     * The context is not used; each call returns a new, empty builder.
     */
    public static ApplicationConfig with(Context context) {
        return new ApplicationConfig();
    }

    /**
     * Returns the live published object, so changes made to it are visible to every reader.
     */
    public static SettingConfig getSettingConfig() {
        return settingConfig;
    }

    /**
     * Publishes by reference, not by copy.
     */
    public void build() {
        settingConfig = config;
    }

    /**
     * The only float setting; the others take strings or ints.
     */
    public ApplicationConfig setPayItemListOffsetTopLocation(float payItemListOffsetTopLocation) {
        config.payItemListOffsetTopLocation = payItemListOffsetTopLocation;
        return this;
    }

    /**
     * Color strings are stored as given; nothing here checks their format.
     */
    public ApplicationConfig setPayPageDefaultBackColor(String payPageDefaultBackColor) {
        config.payPageDefaultBackColor = payPageDefaultBackColor;
        return this;
    }

    /**
     * The pay3Item setters come in pairs, default and select, for the title, price and bottom text
     * colors and the background.
     */
    public ApplicationConfig setPay3ItemDefaultTitleTextColor(String pay3ItemDefaultTitleTextColor) {
        config.pay3ItemDefaultTitleTextColor = pay3ItemDefaultTitleTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultPriceTextColor(String pay3ItemDefaultPriceTextColor) {
        config.pay3ItemDefaultPriceTextColor = pay3ItemDefaultPriceTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultBottomTextColor(String pay3ItemDefaultBottomTextColor) {
        config.pay3ItemDefaultBottomTextColor = pay3ItemDefaultBottomTextColor;
        return this;
    }

    /**
     * Int values are stored as given, 0 included.
     */
    public ApplicationConfig setPay3ItemDefaultBackRes(int pay3ItemDefaultBackRes) {
        config.pay3ItemDefaultBackRes = pay3ItemDefaultBackRes;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectTitleTextColor(String pay3ItemSelectTitleTextColor) {
        config.pay3ItemSelectTitleTextColor = pay3ItemSelectTitleTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectPriceTextColor(String pay3ItemSelectPriceTextColor) {
        config.pay3ItemSelectPriceTextColor = pay3ItemSelectPriceTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBottomTextColor(String pay3ItemSelectBottomTextColor) {
        config.pay3ItemSelectBottomTextColor = pay3ItemSelectBottomTextColor;
        return this;
    }

    /**
     * The select counterpart of setPay3ItemDefaultBackRes.
     */
    public ApplicationConfig setPay3ItemSelectBackRes(int pay3ItemSelectBackRes) {
        config.pay3ItemSelectBackRes = pay3ItemSelectBackRes;
        return this;
    }

    /**
     * Text colors of the two payment type labels, set independently.
     */
    public ApplicationConfig setPayTypeWeChatTextColor(String payTypeWeChatTextColor) {
        config.payTypeWeChatTextColor = payTypeWeChatTextColor;
        return this;
    }

    public ApplicationConfig setPayTypeZFBTextColor(String payTypeZFBTextColor) {
        config.payTypeZFBTextColor = payTypeZFBTextColor;
        return this;
    }

    public ApplicationConfig setPayBigTitleFreeDayTextColor(String payBigTitleFreeDayTextColor) {
        config.payBigTitleFreeDayTextColor = payBigTitleFreeDayTextColor;
        return this;
    }

    public ApplicationConfig setPayFreeDayTextColor(String payFreeDayTextColor) {
        config.payFreeDayTextColor = payFreeDayTextColor;
        return this;
    }

    public ApplicationConfig setPaySpareLabelTextColor(String paySpareLabelTextColor) {
        config.paySpareLabelTextColor = paySpareLabelTextColor;
        return this;
    }

    /**
     * The mine setters below fill only the mine fields of the same SettingConfig.
     */
    public ApplicationConfig setMineVipTitleTextColor(String mineVipTitleTextColor) {
        config.mineVipTitleTextColor = mineVipTitleTextColor;
        return this;
    }

    public ApplicationConfig setMineVipTipsTextColor(String mineVipTipsTextColor) {
        config.mineVipTipsTextColor = mineVipTipsTextColor;
        return this;
    }

    public ApplicationConfig setMinePageThemeColor(String minePageThemeColor) {
        config.minePageThemeColor = minePageThemeColor;
        return this;
    }

    public ApplicationConfig setMineNicknameColor(String mineNicknameColor) {
        config.mineNicknameColor = mineNicknameColor;
        return this;
    }

    public ApplicationConfig setMineTopThemeImage(int mineTopThemeImage) {
        config.mineTopThemeImage = mineTopThemeImage;
        return this;
    }

    public ApplicationConfig setMineUserDefaultIcon(int mineUserDefaultIcon) {
        config.mineUserDefaultIcon = mineUserDefaultIcon;
        return this;
    }

    public ApplicationConfig setMineVipBtnDrawable(int mineVipBtnDrawable) {
        config.mineVipBtnDrawable = mineVipBtnDrawable;
        return this;
    }

    public ApplicationConfig setMineVipBtnTextColor(String mineVipBtnTextColor) {
        config.mineVipBtnTextColor = mineVipBtnTextColor;
        return this;
    }

    public ApplicationConfig setMineVipBannerLogoIcon(int mineVipBannerLogoIcon) {
        config.mineVipBannerLogoIcon = mineVipBannerLogoIcon;
        return this;
    }

    public ApplicationConfig setMineVipImage(int mineVipImage) {
        config.mineVipImage = mineVipImage;
        return this;
    }

    public ApplicationConfig setMineListTextColor(String mineListTextColor) {
        config.mineListTextColor = mineListTextColor;
        return this;
    }

    /**
     * Stored as given, like the other int settings.
     */
    public ApplicationConfig setLoginCheckBoxSelectImage(int loginCheckBoxSelectImage) {
        config.loginCheckBoxSelectImage = loginCheckBoxSelectImage;
        return this;
    }

    /**
     * The last setter; call build after it for the values to take effect for readers.
     */
    public ApplicationConfig setServiceDialogContentColor(String serviceDialogContentColor) {
        config.serviceDialogContentColor = serviceDialogContentColor;
        return this;
    }
}
