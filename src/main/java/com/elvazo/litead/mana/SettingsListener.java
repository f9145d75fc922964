package com.elvazo.litead.mana;

/**
 * The app's details that go into each ad request.
 */
public interface SettingsListener {
    String appName();

    String appVersion();

    String mac();

    String androidId();

    String oaid();

    String imei();

    /**
     * Named getUa unlike its siblings; it still supplies the user agent.
     */
    String getUa();

    String imsi();
}
