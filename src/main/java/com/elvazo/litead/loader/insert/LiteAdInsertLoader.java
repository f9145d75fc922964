/*
 * Requests an interstitial ad and turns the first bid of the response into an InsertAdView. with()
 * returns a Builder and also posts a main-thread task that stores the WebView user agent in the
 * static ua field. build() fills one AdRequestForm with device, network, app and impression data
 * and attaches the Builder to a new loader. startLoadAd sends that form and hands the raw response
 * to the listener. createInsertAdView then picks the video or image path and ends in
 * onSourceSuccess or onError, using the listener stored by startLoadAd, so startLoadAd must be
 * called first.
 */
package com.elvazo.litead.loader.insert;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elvazo.litead.LiteAd;
import com.elvazo.litead.mana.SettingsListener;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.InsertHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.request.bodys.AppBody;
import com.elvazo.litead.request.bodys.DeviceBody;
import com.elvazo.litead.request.bodys.GeoBody;
import com.elvazo.litead.request.bodys.ImpBody;
import com.elvazo.litead.request.bodys.NativesBody;
import com.elvazo.litead.request.bodys.NetworkBody;
import com.elvazo.litead.request.bodys.UserBody;
import com.elvazo.litead.request.bodys.VideoBody;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.utils.MD5Utils;
import com.elvazo.litead.views.insert.InsertAdView;

import java.io.File;
import java.util.Random;
import java.util.UUID;

/**
 * @description 描述: 插屏
 */
public class LiteAdInsertLoader {

    private static final String TAG = "LiteAdLogger";//LiteAd插屏标记返回字段
    private Builder builder;
    /**
     * Assigned by startLoadAd and read by createInsertAdView and every load callback, so it is
     * null until startLoadAd has run.
     */
    private InsertLoaderListener insertLoaderListener;

    public static Builder with(Context context) {
        // WebView has to be created on the main thread, so the work is posted there. The post is
        // asynchronous, so a build() that runs before it finishes still sees ua empty and
        // getDevice uses its fallback agent.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                WebView webView = new WebView(context);
                ua = webView.getSettings().getUserAgentString();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return new Builder(context);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * 开始请求
     */
    public void startLoadAd(InsertLoaderListener insertLoaderListener) {
        this.insertLoaderListener = insertLoaderListener;
        // The listener is stored before this check but onStartRequest comes after it, so a loader
        // with no builder throws without sending any callback.
        if (builder == null) throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        insertLoaderListener.onStartRequest();
        InsertHttpRequest request = new InsertHttpRequest(builder.adRequestForm);
        // Both callbacks read the field rather than the parameter, so a second startLoadAd on the
        // same loader also redirects the result of an earlier request that is still pending.
        request.start(new InsertHttpRequest.InsertRequestListener() {

            @Override
            public void success(AdInsertAdResponse response) {
                LiteAdInsertLoader.this.insertLoaderListener.onRequestSuccess(response);
            }

            @Override
            public void error(int errorCode, String msg) {
                Log.e("Success:", errorCode + "");
                LiteAdInsertLoader.this.insertLoaderListener.onError(errorCode, msg);
            }
        });
    }

    /**
     * 创建广告布局
     */
    public void createInsertAdView(AdInsertAdResponse response) {
        // Only seatbid[0].bid[0] is used: a response with two seats of three bids each still
        // renders just the first bid of the first seat.
        if (response != null && response.seatbid != null && response.seatbid.size() != 0) {
            if (response.seatbid.get(0).bid != null && response.seatbid.get(0).bid.size() != 0) {
                AdInsertAdResponse.SeatbidBean.BidBean data = response.seatbid.get(0).bid.get(0);
                // A usable bid needs at least one image or a video. A bid with neither is rejected
                // here, which also guarantees that loadVideo gets a non-null video.
                if ((data.images == null || data.images.size() == 0) && data.video == null) {
                    insertLoaderListener.onError(0, "广告资源异常03");
                    return;
                }

                // 没有图片时按视频广告加载
                if (data.images == null || data.images.size() == 0) {
                    loadVideo(data);
                } else {
                    loadImage(data);
                }
                return;
            } else {
                insertLoaderListener.onError(0, "广告资源异常02");
                return;
            }
        } else {
            // The try covers both building the message and the listener call, so an exception
            // thrown by either is printed rather than propagated.
            try {
                if (response == null) {
                    insertLoaderListener.onError(0, String.format("广告资源异常0x01: %s", "空的返回体"));
                } else if (response.seatbid == null) {
                    insertLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s", response.id, response.code));
                } else {
                    // Error 0x01 covers three cases: no response at all, a null seatbid list, or
                    // an empty one, whose size 0 is appended to the message.
                    insertLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s, 数组长度：%s", response.id, response.code, response.seatbid.size()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }

    private void loadVideo(AdInsertAdResponse.SeatbidBean.BidBean source) {
        // Type 2 is the video view; source.video is non-null here because createInsertAdView
        // rejected bids with no images and no video.
        InsertAdView insertAdView = new InsertAdView(builder.context, 2, false, source, insertLoaderListener);
        insertAdView.setVideo(source.video.url);
        insertLoaderListener.onSourceSuccess(insertAdView);
    }

    /**
     * Downloads the main image first, then one logo image. onSourceSuccess fires only after each
     * needed file has been set on the view, and a failure in either download produces the same
     * render-failure error.
     */
    private void loadImage(final AdInsertAdResponse.SeatbidBean.BidBean source) {
        ImgLoad imgLoad = new ImgLoad();
        InsertAdView insertAdView = new InsertAdView(builder.context, 1, false, source, insertLoaderListener);
        // Only the first image URL is fetched, even when the bid lists several.
        imgLoad.start(builder.context, source.images.get(0), new ImgLoadCallback() {
            @Override
            public void success(File file) {
                insertAdView.setImage(file);
                String logoUrl = null;
                // logo takes priority over icon; a bid that has both only ever fetches the logo.
                if (source.logo != null) {
                    logoUrl = source.logo;
                } else if (source.icon != null) {
                    logoUrl = source.icon;
                }

                if (logoUrl != null) {
                    // The same ImgLoad instance starts the second download from inside the first
                    // download's callback.
                    imgLoad.start(builder.context, logoUrl, new ImgLoadCallback() {
                        @Override
                        public void success(File file) {
                            insertAdView.setLogo(file);
                            insertLoaderListener.onSourceSuccess(insertAdView);
                            return;
                        }

                        @Override
                        public void error() {
                            insertLoaderListener.onError(0, "图片渲染失败");
                        }
                    });
                } else {
                    // With neither logo nor icon, the view is told explicitly that there is no
                    // logo, and the ad is still reported ready.
                    insertAdView.setLogo(null);
                    insertLoaderListener.onSourceSuccess(insertAdView);
                }
            }

            @Override
            public void error() {
                insertLoaderListener.onError(0, "图片渲染失败");
            }
        });
    }


    /**
     * 构造类
     */
    public static final class Builder {
        /**
         * Kept for the loader's whole life, because view creation and image loading read it long
         * after build() returns.
         */
        private final Context context;
        private final AdRequestForm adRequestForm;
        /**
         * getImp copies this into the impression tagid during build(), so setAdId has to come
         * before build().
         */
        private String adId;

        /**
         * 必要初始化参数
         */
        public Builder(Context context) {
            this.context = context;
            this.adRequestForm = new AdRequestForm();
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            // The request id is set only here. It is the millisecond time followed by an unpadded
            // random value from 0 to 9999, so time 1000 and random 42 give "100042", and random 7
            // gives "10007".
            this.adRequestForm.setId(String.format("%s%s", System.currentTimeMillis(), new Random().nextInt(10000)));
            return this;
        }

        /**
         * 构造
         */
        public LiteAdInsertLoader build() {
            // Initialisation is required because getDevice and getApp both read the settings
            // listener.
            if (LiteAd.getSettingsListener() == null) throw new NullPointerException("请先初始化SDK");
            // Every section of the one form owned by this Builder is overwritten, so calling
            // build() twice refreshes the data and both loaders share the same form.
            adRequestForm.setVersion("1.1");
            adRequestForm.setDevice(getDevice());
            adRequestForm.setNetwork(getNetwork());
            adRequestForm.setGeo(getGeo());
            adRequestForm.setApp(getApp());
            adRequestForm.setImp(getImp());
            adRequestForm.setUser(getUser());
            LiteAdInsertLoader liteAdInsertLoader = new LiteAdInsertLoader();
            liteAdInsertLoader.setBuilder(this);
            return liteAdInsertLoader;
        }

        /**
         * 生成user
         */
        private UserBody getUser() {
            return new UserBody();
        }

        /**
         * 生成imp
         */
        private ImpBody getImp() {
            ImpBody impBody = new ImpBody();
            try {
                // Each build() gets a fresh random UUID as the impression id.
                impBody.setId(UUID.randomUUID().toString());
                impBody.setTagid(adId);
                impBody.setNatives(getNative());
                impBody.setVideo(getVideo());
                impBody.setDplink(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return impBody;
        }

        /**
         * 获取natives
         */
        private NativesBody getNative() {
            NativesBody body = new NativesBody();
            // The requested native size is the full display size in pixels, taken from the
            // resources' metrics.
            body.setW(context.getResources().getDisplayMetrics().widthPixels);
            body.setH(context.getResources().getDisplayMetrics().heightPixels);
            body.setIamount(1);
            return body;
        }

        private VideoBody getVideo() {
            VideoBody body = new VideoBody();
            try {
                body.setW(context.getResources().getDisplayMetrics().widthPixels);
                body.setH(context.getResources().getDisplayMetrics().heightPixels);
                // Bounds the requested video duration to between 3 and 5.
                body.setMaxduration(5);
                body.setMinduration(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return body;
        }

        /**
         * 生成app
         */
        private AppBody getApp() {
            AppBody appBody = new AppBody();
            try {
                SettingsListener settingsListener = LiteAd.getSettingsListener();
                appBody.setId("1");
                if (settingsListener != null) {
                    // A null name or version from the listener is sent as an empty string. Without
                    // a listener these fields are left unset, unlike getDevice, which throws in
                    // that case.
                    appBody.setName(settingsListener.appName() == null ? "" : settingsListener.appName());
                }
                // The package name fills both the packages and the bundle fields.
                appBody.setPackages(context.getPackageName());
                appBody.setBundle(context.getPackageName());
                if (settingsListener != null) {
                    appBody.setVer(settingsListener.appVersion() != null ? settingsListener.appVersion() : "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return appBody;
        }

        /**
         * 生成geo
         */
        private GeoBody getGeo() {
            return new GeoBody();
        }

        /**
         * 生成network
         */
        private NetworkBody getNetwork() {
            NetworkBody networkBody = new NetworkBody();
            try {
                networkBody.setConnection_type(0);
                networkBody.setIp("");
                networkBody.setCarrier(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return networkBody;
        }

        /**
         * 生成device
         */
        private DeviceBody getDevice() {
            SettingsListener settingsListener = LiteAd.getSettingsListener();
            // For each identifier below, a non-null value from the listener is sent together with
            // its MD5 hash, and a null value leaves both fields as empty strings.
            if (settingsListener == null) throw new NullPointerException("device == null");
            DeviceBody deviceBody = new DeviceBody();
            try {
                String mac = settingsListener.mac();
                if (mac != null) {
                    deviceBody.setMac(mac);
                    deviceBody.setMac_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setMac("");
                    deviceBody.setMac_md5("");
                }
                String androidId = settingsListener.androidId();
                if (androidId != null) {
                    deviceBody.setAndroid_id(androidId);
                    deviceBody.setAndroidId_md5(MD5Utils.md5(androidId));
                } else {
                    deviceBody.setAndroid_id("");
                    deviceBody.setAndroidId_md5("");
                }

                // OAID
                String oaid = settingsListener.oaid();
                if (oaid != null) {
                    deviceBody.setOaid(oaid);
                    deviceBody.setOaid_md5(MD5Utils.md5(oaid));
                } else {
                    deviceBody.setOaid("");
                    deviceBody.setOaid_md5("");
                }
                String imsi = settingsListener.imsi();
                if (imsi != null) {
                    deviceBody.setImsi(imsi);
                    deviceBody.setImei_md5(MD5Utils.md5(imsi));
                } else {
                    deviceBody.setImsi("");
                    deviceBody.setImei_md5("");
                }
                String imei = settingsListener.imei();
                if (imei != null) {
                    deviceBody.setImei(imei);
                    deviceBody.setImei_md5(MD5Utils.md5(imei));
                } else {
                    deviceBody.setImei("");
                    deviceBody.setImei_md5("");
                }
                // ua is filled asynchronously by with(). While it is still empty, the agent
                // becomes a fixed prefix followed by the current time in milliseconds.
                if (ua != null && !ua.equals("")) {
                    deviceBody.setUser_agent(ua);
                } else {
                    deviceBody.setUser_agent("okhttp/3.12.5-" + System.currentTimeMillis());
                }
                deviceBody.setScreen_orientation(1);
                try {
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                    float density = dm.density;
                    int widthPixels = dm.widthPixels;
                    deviceBody.setScreen_density(density);
                    deviceBody.setScreenWidth(widthPixels);
                    // The height is derived as 60% of the width rather than read from the display:
                    // a width of 1080 gives (int) 648.0 = 648, the same pair that the catch block
                    // below uses.
                    deviceBody.setScreenHeight((int) (widthPixels * 0.6f));
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the display metrics can't be read, fixed defaults are used: density 2.0
                    // and a size of 1080 by 648.
                    deviceBody.setScreen_density(2.0);
                    deviceBody.setScreenWidth(1080);
                    deviceBody.setScreenHeight(648);
                }
                deviceBody.setAppstoreVersion("");
                deviceBody.setOst(2);
                // osv is the numeric API level, such as "33", not the release name.
                deviceBody.setOsv(String.valueOf(Build.VERSION.SDK_INT));
                deviceBody.setPpi(0);
                deviceBody.setMake(Build.BRAND);
                deviceBody.setModel(Build.MODEL);
                deviceBody.setBrand(Build.BRAND);
                // The OAID is read again for the hw fields. The tracking flag is set to "1" only
                // when the OAID is non-null and is otherwise left unset.
                String hwoaid = settingsListener.oaid();
                if (hwoaid != null) {
                    deviceBody.setHwoaid(hwoaid);
                    deviceBody.setHwisTrackingEnabled("1");
                } else {
                    deviceBody.setHwoaid("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return deviceBody;
        }
    }

    /**
     * One value is shared by every builder, and the main-thread task in with() writes it. It
     * starts as an empty string, which getDevice treats as not yet read.
     */
    public static String ua = "";
}
