/*
 * Stores the app id and the two listeners in static fields, then immediately calls the initialize
 * listener's success without doing any other setup. Other code reads the values through the static
 * getters; getWxAppId returns null until initialize or setWxAppId has run.
 */
package com.elvazo.litead;

import com.elvazo.litead.mana.InitializeListener;
import com.elvazo.litead.mana.SettingsListener;

public class LiteAd {
    private static SettingsListener settingsListener;
    private static InitializeListener initializeListener;

    private static String wxAppId;

    public static void initialize (
            String appId ,
            SettingsListener settingsListener ,
            InitializeListener initializeListener
    ) {
        LiteAd.settingsListener = settingsListener;
        LiteAd.initializeListener = initializeListener;
        LiteAd.wxAppId = appId;

        initializeListener.success();
    }

    public static SettingsListener getSettingsListener () {
        return settingsListener;
    }

    InitializeListener getInitializeListener () {
        return initializeListener;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static void setWxAppId(String wxAppId) {
        LiteAd.wxAppId = wxAppId;
    }
}
