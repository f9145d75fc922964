/*
 * Carries device identifiers, screen metrics, OS and build details, and locale fields for the
 * device section of the ad request form. Gson writes each field under a JSON key spelled exactly
 * like the field, so the mix of snake_case and camelCase names is what the server receives, and
 * renaming a field changes its key. A plain Gson instance skips null fields, so any value never
 * set is absent from the request; only ost and device_type start non-null.
 */
package com.elvazo.litead.request.bodys;

public class DeviceBody {
    private String mac;
    /**
     * Held separately from mac; nothing here derives one value from the other, so the caller must
     * supply both.
     */
    private String mac_md5;
    private String android_id;
    /**
     * Its key is camelCase androidId_md5, while the raw value's key is android_id.
     */
    private String androidId_md5;
    private String oaid;
    private String oaid_md5;
    private String imsi;
    private String imei;
    private String imei_md5;
    /**
     * Boxed, so an unset orientation is left out of the JSON rather than sent as 0.
     */
    private Integer screen_orientation;
    /**
     * Boxed, but setScreen_density takes a primitive double, so once it has been set the setter
     * cannot return it to null.
     */
    private Double screen_density;
    /**
     * Uses camelCase, unlike screen_orientation and screen_density, and the JSON keys follow that
     * spelling.
     */
    private Integer screenHeight;
    private Integer screenWidth;
    private String appstoreVersion;
    /**
     * Starts at 2, so it appears in every request unless it is set to null.
     */
    private Integer ost = 2;
    private String osv;
    /**
     * Starts at 1 and, like ost, is sent unless it is explicitly cleared.
     */
    private Integer device_type = 1;
    private String user_agent;
    private Integer ppi;
    private String make;
    private String model;
    private String brand;
    /**
     * All five hw-prefixed fields are typed String, so any numeric or boolean value must be turned
     * into text first and goes out as a JSON string.
     */
    private String hwoaid;
    private String hwisTrackingEnabled;
    private String hwverCodeOfHms;
    private String hwclientTime;
    private String hwverCodeOfAG;
    private String romversion;
    /**
     * From here through paid, every field is a String, so time and version values are sent quoted.
     */
    private String elapsetime;
    private String syscompilingtime;
    private String boot_mark;
    private String update_mark;
    private String startup_time;
    private String mb_time;
    private String country_code;
    private String local_tz_name;
    private String language;
    private String phone_name;
    private String paid;

    /**
     * These accessors hold no logic; Gson ignores them and uses the fields directly.
     */
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac_md5() {
        return mac_md5;
    }

    public void setMac_md5(String mac_md5) {
        this.mac_md5 = mac_md5;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getAndroidId_md5() {
        return androidId_md5;
    }

    public void setAndroidId_md5(String androidId_md5) {
        this.androidId_md5 = androidId_md5;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid_md5() {
        return oaid_md5;
    }

    public void setOaid_md5(String oaid_md5) {
        this.oaid_md5 = oaid_md5;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei_md5() {
        return imei_md5;
    }

    public void setImei_md5(String imei_md5) {
        this.imei_md5 = imei_md5;
    }

    public Integer getScreen_orientation() {
        return screen_orientation;
    }

    public void setScreen_orientation(Integer screen_orientation) {
        this.screen_orientation = screen_orientation;
    }

    public Double getScreen_density() {
        return screen_density;
    }

    /**
     * Takes a primitive double that autoboxes into the Double field, so a null cannot be passed
     * here.
     */
    public void setScreen_density(double screen_density) {
        this.screen_density = screen_density;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public String getAppstoreVersion() {
        return appstoreVersion;
    }

    public void setAppstoreVersion(String appstoreVersion) {
        this.appstoreVersion = appstoreVersion;
    }

    public Integer getOst() {
        return ost;
    }

    public void setOst(Integer ost) {
        this.ost = ost;
    }

    public String getOsv() {
        return osv;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public Integer getDevice_type() {
        return device_type;
    }

    public void setDevice_type(Integer device_type) {
        this.device_type = device_type;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public Integer getPpi() {
        return ppi;
    }

    public void setPpi(Integer ppi) {
        this.ppi = ppi;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getHwoaid() {
        return hwoaid;
    }

    public void setHwoaid(String hwoaid) {
        this.hwoaid = hwoaid;
    }

    public String getHwisTrackingEnabled() {
        return hwisTrackingEnabled;
    }

    public void setHwisTrackingEnabled(String hwisTrackingEnabled) {
        this.hwisTrackingEnabled = hwisTrackingEnabled;
    }

    public String getHwverCodeOfHms() {
        return hwverCodeOfHms;
    }

    public void setHwverCodeOfHms(String hwverCodeOfHms) {
        this.hwverCodeOfHms = hwverCodeOfHms;
    }

    public String getHwclientTime() {
        return hwclientTime;
    }

    public void setHwclientTime(String hwclientTime) {
        this.hwclientTime = hwclientTime;
    }

    public String getHwverCodeOfAG() {
        return hwverCodeOfAG;
    }

    public void setHwverCodeOfAG(String hwverCodeOfAG) {
        this.hwverCodeOfAG = hwverCodeOfAG;
    }

    public String getRomversion() {
        return romversion;
    }

    public void setRomversion(String romversion) {
        this.romversion = romversion;
    }

    public String getElapsetime() {
        return elapsetime;
    }

    public void setElapsetime(String elapsetime) {
        this.elapsetime = elapsetime;
    }

    public String getSyscompilingtime() {
        return syscompilingtime;
    }

    public void setSyscompilingtime(String syscompilingtime) {
        this.syscompilingtime = syscompilingtime;
    }

    public String getBoot_mark() {
        return boot_mark;
    }

    public void setBoot_mark(String boot_mark) {
        this.boot_mark = boot_mark;
    }

    public String getUpdate_mark() {
        return update_mark;
    }

    public void setUpdate_mark(String update_mark) {
        this.update_mark = update_mark;
    }

    public String getStartup_time() {
        return startup_time;
    }

    public void setStartup_time(String startup_time) {
        this.startup_time = startup_time;
    }

    public String getMb_time() {
        return mb_time;
    }

    public void setMb_time(String mb_time) {
        this.mb_time = mb_time;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getLocal_tz_name() {
        return local_tz_name;
    }

    public void setLocal_tz_name(String local_tz_name) {
        this.local_tz_name = local_tz_name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPhone_name() {
        return phone_name;
    }

    public void setPhone_name(String phone_name) {
        this.phone_name = phone_name;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }
}
