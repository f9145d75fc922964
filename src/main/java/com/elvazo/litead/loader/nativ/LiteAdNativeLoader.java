/*
 * Requests a native ad and turns the first bid of the response into a ready NativeAdView. A caller
 * gets a Builder from with(), which also queues a read of the WebView user agent into the static
 * ua field. setAdId and build then fill the Builder's shared AdRequestForm with device, network,
 * geo, app, impression and user sections, and build hands that Builder to a new loader.
 * startLoadAd sends the form and passes the raw response to the listener. createNativeAdView then
 * validates that response and loads either a video URL or an image with an optional logo,
 * reporting through the listener stored by startLoadAd, so it relies on that call coming first.
 */
package com.elvazo.litead.loader.nativ;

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
import com.elvazo.litead.request.NativeHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.request.bodys.AppBody;
import com.elvazo.litead.request.bodys.DeviceBody;
import com.elvazo.litead.request.bodys.GeoBody;
import com.elvazo.litead.request.bodys.ImpBody;
import com.elvazo.litead.request.bodys.NativesBody;
import com.elvazo.litead.request.bodys.NetworkBody;
import com.elvazo.litead.request.bodys.UserBody;
import com.elvazo.litead.request.bodys.VideoBody;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.utils.MD5Utils;
import com.elvazo.litead.views.nativead.NativeAdView;

import java.io.File;
import java.util.Random;
import java.util.UUID;

public class LiteAdNativeLoader {
    private static final String TAG="LiteAdLogger";

    /**
     * Shared by every loader and written asynchronously by with(); it stays empty until the main
     * looper runs the posted task, and getDevice substitutes its own value while it is empty.
     */
    public static String ua="";
    private Builder builder;
    private NativeLoaderListener nativeLoaderListener;

    /**
     * The post only queues the read and returns at once. A build() that runs before the main
     * looper reaches it sees the ua from an earlier call, or the empty string on the first call.
     */
    public static Builder with(Context context){
        // The WebView user agent has to be read on the main thread
        new Handler(Looper.getMainLooper()).post(()->{
            try {
                // If creating the WebView throws, the exception is printed and ua keeps its
                // previous value.
                ua= new WebView(context).getSettings().getUserAgentString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        return new Builder(context);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * The listener is stored before anything else because createNativeAdView and the request
     * callbacks report through this field. onStartRequest fires before the request is sent, and a
     * successful response is only handed over here; rendering needs a separate createNativeAdView
     * call.
     */
    public void startLoadAd(NativeLoaderListener loaderListener){
        this.nativeLoaderListener = loaderListener;
        if(builder==null) throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        loaderListener.onStartRequest();
        new NativeHttpRequest(builder.adRequestForm).start(new NativeHttpRequest.NativeRequestListener() {
            @Override
            public void success(AdNativeAdResponse response) {
                nativeLoaderListener.onRequestSuccess(response);
            }

            @Override
            public void error(int code, String msg) {
                Log.e("Success:",code+"");
                nativeLoaderListener.onError(code, msg);
            }
        });
    }

    /**
     * Checks run in order: response, seat list, first seat's bids, then that bid's assets. The
     * first failing check reports onError with code 0 and returns, so no view is created.
     */
    public void createNativeAdView(AdNativeAdResponse response){
        if(response==null||response.seatbid==null||response.seatbid.size()==0){
            // The try covers building the message and the listener call, so an exception thrown
            // there is printed instead of propagating; for example, an empty seat list yields a
            // message with the response id, its code and size 0.
            try {
                if (response==null){
                    nativeLoaderListener.onError(0,String.format("广告资源异常0x01: %s", "空的返回体"));
                }else if (response.seatbid==null){
                    nativeLoaderListener.onError(0,String.format("广告资源异常0x01: 返回id：%s, 返回code：%s",response.id,response.code));
                }else {
                    nativeLoaderListener.onError(0,String.format("广告资源异常0x01: 返回id：%s, 返回code：%s, 数组长度：%s",response.id,response.code,response.seatbid.size()));
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return;
        }
        // Only the first seat and its first bid are ever used; any further seats or bids are
        // ignored.
        if(response.seatbid.get(0).bid==null||response.seatbid.get(0).bid.size()==0){
            nativeLoaderListener.onError(0,"广告资源异常02");
            return;
        }
        AdNativeAdResponse.SeatbidBean.BidBean bidBean=response.seatbid.get(0).bid.get(0);
        // A bid is usable when it has at least one image or a non-null video object.
        if((bidBean.images==null||bidBean.images.size()==0)&&bidBean.video==null){
            nativeLoaderListener.onError(0,"广告资源异常03");
            return;
        }

        // Images take precedence: a bid carrying both two images and a video goes to loadImage,
        // which uses only images.get(0).
        if(bidBean.images==null||bidBean.images.size()==0){
            loadVideo(bidBean);
        }else {
            loadImage(bidBean);
        }
    }

    /**
     * Reports success as soon as the view has the video URL, without waiting for any download. The
     * view is built with 2 here, while loadImage passes 1.
     */
    private void loadVideo(AdNativeAdResponse.SeatbidBean.BidBean bidBean){
        NativeAdView nativeAdView=new NativeAdView(builder.context,2,false,bidBean,nativeLoaderListener);
        nativeAdView.setVideo(bidBean.video.url);
        nativeLoaderListener.onSourceSuccess(nativeAdView);
    }

    /**
     * Success is reported only after the main image and, when present, the logo have both loaded;
     * if either load fails, onError is called with the same message and the view is dropped. The
     * same ImgLoad instance serves both requests.
     */
    private void loadImage(AdNativeAdResponse.SeatbidBean.BidBean bidBean){
        ImgLoad imgLoad=new ImgLoad();
        NativeAdView nativeAdView=new NativeAdView(builder.context,1,false,bidBean,nativeLoaderListener);
        imgLoad.start(builder.context, bidBean.images.get(0), new ImgLoadCallback() {
            @Override
            public void success(File file) {
                nativeAdView.setImage(file);
                // The logo field is preferred and icon is the fallback.
                String logo=null;
                if(bidBean.logo!=null){
                    logo=bidBean.logo;
                }else if(bidBean.icon!=null){
                    logo=bidBean.icon;
                }
                if(logo!=null){
                    imgLoad.start(builder.context, logo, new ImgLoadCallback() {
                        @Override
                        public void success(File file) {
                            nativeAdView.setLogo(file);
                            nativeLoaderListener.onSourceSuccess(nativeAdView);
                        }

                        @Override
                        public void error() {
                            nativeLoaderListener.onError(0,"图片渲染失败");
                        }
                    });
                }else {
                    // With neither a logo nor an icon, success follows the main image directly.
                    nativeAdView.setLogo(null);
                    nativeLoaderListener.onSourceSuccess(nativeAdView);
                }
            }

            @Override
            public void error() {
                nativeLoaderListener.onError(0,"图片渲染失败");
            }
        });
    }

    public static final class Builder{
        private final Context context;
        /**
         * Public so startLoadAd can read it. Each build call overwrites the sections of this same
         * form, so every loader built from one Builder sends it.
         */
        public final AdRequestForm adRequestForm;
        private String adId;

        public Builder(Context context) {
            this.context = context;
            adRequestForm=new AdRequestForm();
        }

        /**
         * Also sets the request id to the current millisecond time followed by a random number
         * from 0 to 9999; for example, time 1000 and random 42 give "100042". adId is read only by
         * getImp during build, so this must be called before build or tagid stays null.
         */
        public Builder setAdId(String adId){
            this.adId=adId;
            adRequestForm.setId(String.format("%s%s",System.currentTimeMillis(),(new Random().nextInt(10000))));
            return this;
        }

        public LiteAdNativeLoader build(){
            // The SDK's settings listener must exist before any section is assembled. The sections
            // capture device and app values at this moment, not at request time.
            if(LiteAd.getSettingsListener()==null) throw new NullPointerException("请先初始化SDK");

            adRequestForm.setVersion("1.1");
            adRequestForm.setDevice(getDevice());
            adRequestForm.setNetwork(getNetwork());
            adRequestForm.setGeo(getGeo());
            adRequestForm.setApp(getApp());
            adRequestForm.setImp(getImp());
            adRequestForm.setUser(getUser());

            LiteAdNativeLoader nativeLoader=new LiteAdNativeLoader();
            nativeLoader.setBuilder(this);
            return nativeLoader;
        }

        /**
         * Each identifier is sent raw and as its MD5 when the settings listener supplies it, or
         * both fields are set to "" when it returns null. An exception anywhere in the outer try
         * leaves the later fields unset, but the partly filled body is still returned.
         */
        private DeviceBody getDevice(){
            SettingsListener settingsListener=LiteAd.getSettingsListener();
            if(settingsListener==null) throw new NullPointerException("device == null");
            DeviceBody deviceBody=new DeviceBody();
            try {
                String mac=settingsListener.mac();
                if(mac!=null){
                    deviceBody.setMac(mac);
                    deviceBody.setMac_md5(MD5Utils.md5(mac));
                }else {
                    deviceBody.setMac("");
                    deviceBody.setMac_md5("");
                }
                String androidId=settingsListener.androidId();
                if(androidId!=null){
                    deviceBody.setAndroid_id(androidId);
                    deviceBody.setAndroidId_md5(MD5Utils.md5(androidId));
                }else {
                    deviceBody.setAndroid_id("");
                    deviceBody.setAndroidId_md5("");
                }
                String oaid=settingsListener.oaid();
                if(oaid!=null){
                    deviceBody.setOaid(oaid);
                    deviceBody.setOaid_md5(MD5Utils.md5(oaid));
                }else {
                    deviceBody.setOaid("");
                    deviceBody.setOaid_md5("");
                }
                String imsi=settingsListener.imsi();
                if(imsi!=null){
                    deviceBody.setImsi(imsi);
                    deviceBody.setImei_md5(MD5Utils.md5(imsi));
                }else {
                    deviceBody.setImsi("");
                    deviceBody.setImei_md5("");
                }
                String imei=settingsListener.imei();
                if(imei!=null){
                    deviceBody.setImei(imei);
                    deviceBody.setImei_md5(MD5Utils.md5(imei));
                }else {
                    deviceBody.setImei("");
                    deviceBody.setImei_md5("");
                }
                // Falls back to an okhttp-style string with the current millisecond time appended
                // when the WebView user agent has not been captured yet.
                if(ua!=null&&!ua.equals("")) {
                    deviceBody.setUser_agent(ua);
                }else {
                    deviceBody.setUser_agent("okhttp/3.12.5-"+System.currentTimeMillis());
                }

                deviceBody.setScreen_orientation(1);
                // Height is derived as 60% of the width, so a width of 1080 gives 648. The catch
                // uses density 2 with 1080 by 648, which keeps the same ratio.
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    float screenDensity = displayMetrics.density;
                    int width = displayMetrics.widthPixels;
                    deviceBody.setScreen_density(screenDensity);
                    deviceBody.setScreenWidth(width);
                    deviceBody.setScreenHeight((int) (width*0.6F));
                }catch (Exception ex){
                    ex.printStackTrace();
                    deviceBody.setScreen_density(2);
                    deviceBody.setScreenWidth(1080);
                    deviceBody.setScreenHeight(648);
                }

                deviceBody.setAppstoreVersion("");
                deviceBody.setOst(2);
                deviceBody.setOsv(String.valueOf(android.os.Build.VERSION.SDK_INT));
                deviceBody.setPpi(0);
                deviceBody.setMake(android.os.Build.BRAND);
                deviceBody.setModel(android.os.Build.MODEL);
                deviceBody.setBrand(android.os.Build.BRAND);

                // Reads oaid() a second time; the tracking flag is set to "1" only when a value
                // exists and is otherwise left unset.
                String hwoaid=settingsListener.oaid();
                if(hwoaid!=null){
                    deviceBody.setHwoaid(hwoaid);
                    deviceBody.setHwisTrackingEnabled("1");
                }else {
                    deviceBody.setHwoaid("");
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return deviceBody;
        }

        /**
         * Fixed values only: connection type 0, an empty IP and carrier 0; nothing is read from
         * the device.
         */
        private NetworkBody getNetwork(){
            NetworkBody networkBody=new NetworkBody();
            try {
                networkBody.setConnection_type(0);
                networkBody.setIp("");
                networkBody.setCarrier(0);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return networkBody;
        }

        /**
         * The geo section here, and the user section below, are sent as freshly constructed bodies
         * with nothing set.
         */
        private GeoBody getGeo(){
            return new GeoBody();
        }

        /**
         * The id is always "1", and the package name fills both the packages and bundle fields.
         * Name and version become "" when the listener returns null, and are left unset if no
         * listener exists.
         */
        private AppBody getApp(){
            AppBody appBody=new AppBody();
            try {
                SettingsListener settingsListener=LiteAd.getSettingsListener();
                appBody.setId("1");
                if(settingsListener!=null){
                    appBody.setName(settingsListener.appName()==null?"":settingsListener.appName());
                }
                appBody.setPackages(context.getPackageName());
                appBody.setBundle(context.getPackageName());
                if(settingsListener!=null){
                    appBody.setVer(settingsListener.appVersion()==null?"":settingsListener.appVersion());
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return appBody;
        }

        /**
         * A fresh UUID is generated for each build. The impression asks for both a native and a
         * video format, and an exception leaves the remaining fields unset.
         */
        private ImpBody getImp(){
            ImpBody impBody=new ImpBody();
            try {
                impBody.setId(UUID.randomUUID().toString());
                impBody.setTagid(adId);
                impBody.setNatives(getNative());
                impBody.setVideo(getVideo());
                impBody.setDplink(1);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return impBody;
        }

        /**
         * Uses the full screen size in pixels, unlike the device section, whose height is derived
         * from the width; one image is requested.
         */
        private NativesBody getNative(){
            NativesBody nativesBody=new NativesBody();
            nativesBody.setW(context.getResources().getDisplayMetrics().widthPixels);
            nativesBody.setH(context.getResources().getDisplayMetrics().heightPixels);
            nativesBody.setIamount(1);
            return nativesBody;
        }

        /**
         * Requests a duration between 3 and 5, with the size set to the full screen.
         */
        private VideoBody getVideo(){
            VideoBody videoBody=new VideoBody();
            try {
                videoBody.setW(context.getResources().getDisplayMetrics().widthPixels);
                videoBody.setH(context.getResources().getDisplayMetrics().heightPixels);
                videoBody.setMaxduration(5);
                videoBody.setMinduration(3);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return videoBody;
        }

        private UserBody getUser(){
            return new UserBody();
        }
    }
}
