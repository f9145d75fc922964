/*
 * Loads a splash ad in two steps that the caller drives. First, startLoadAd sends the request from
 * a native-loader form and passes the parsed response to the listener. Then the caller hands that
 * response to createSplashAdView, which checks it and builds a SplashAdView from an image or a
 * video. The loader must come from Builder.build, because startLoadAd throws when no builder is
 * set. createSplashAdView reports through the listener that startLoadAd stored, so it must be
 * called after startLoadAd.
 */
package com.elvazo.litead.loader.splash;

import android.content.Context;
import android.util.Log;

import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.SplashHttpRequest;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

import java.io.File;

/**
 * @description 描述: 开屏
 */
public class LiteAdSplashLoader {
    /**
     * Set only by Builder.build; it carries the context and the shared native request form.
     */
    private Builder builder;
    private SplashLoaderListener splashLoaderListener;

    public static Builder with(Context context) {
        return new Builder(context, LiteAdNativeLoader.with(context));
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public void startLoadAd(SplashLoaderListener splashLoaderListener) {
        // The listener is stored before the builder check, so later callbacks and
        // createSplashAdView can reach it.
        this.splashLoaderListener = splashLoaderListener;
        // A loader made with new instead of Builder.build has no builder and fails here, after
        // onStartRequest is skipped.
        if (builder == null) throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        splashLoaderListener.onStartRequest();
        // The request uses the adRequestForm that the native form filled in during build().
        new SplashHttpRequest(builder.form.adRequestForm).start(new SplashHttpRequest.SplashRequestListener() {
            @Override
            public void success(AdSplashAdResponse response) {
                LiteAdSplashLoader.this.splashLoaderListener.onRequestSuccess(response);
            }

            @Override
            public void error(int code, String msg) {
                Log.e("Success:", code + "");
                LiteAdSplashLoader.this.splashLoaderListener.onError(code, msg);
            }
        });
    }

    /**
     * Builds the view from the first bid of the first seatbid: its first image, else its video.
     */
    public void createSplashAdView(AdSplashAdResponse response) {
        // Each of the three empty cases reports code 0 with its own message: no body, no seatbid
        // list, or an empty list.
        if (response == null || response.seatbid == null || response.seatbid.size() == 0) {
            // An exception thrown by the listener while reporting is printed and swallowed, and
            // the method still returns.
            try {
                if (response == null) {
                    splashLoaderListener.onError(0, String.format("广告资源异常0x01: %s", "空的返回体"));
                } else if (response.seatbid == null) {
                    splashLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s", response.id, response.code));
                } else {
                    splashLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s, 数组长度：%s", response.id, response.code, response.seatbid.size()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Only the first seatbid is checked, so an empty bid list there is an error even if later
        // seatbids have bids.
        if (response.seatbid.get(0).bid == null || response.seatbid.get(0).bid.size() == 0) {
            splashLoaderListener.onError(0, "广告资源异常02");
            return;
        }
        AdSplashAdResponse.SeatbidBean.BidBean source = response.seatbid.get(0).bid.get(0);
        // A bid needs at least one image or a non-null video object; the video URL itself is not
        // checked.
        if ((source.images == null || source.images.size() == 0) && source.video == null) {
            splashLoaderListener.onError(0, "广告资源异常03");
            return;
        }
        // Images take priority: mode 2, which is paired with setVideo, is used only when the image
        // list is missing or empty.
        if (source.images == null || source.images.size() == 0) {
            SplashAdView splashAdView = new SplashAdView(builder.context, 2, source, splashLoaderListener);
            splashAdView.setVideo(source.video.url);
            // The video view is reported as ready at once, with no download step.
            splashLoaderListener.onSourceSuccess(splashAdView);
            return;
        }
        // Mode 1 shows a downloaded image; only the first image URL is used, and the view is
        // reported only after its file arrives.
        SplashAdView splashAdView = new SplashAdView(builder.context, 1, source, splashLoaderListener);
        new ImgLoad().start(builder.context, source.images.get(0), new ImgLoadCallback() {
            @Override
            public void success(File file) {
                splashAdView.setImage(file);
                splashLoaderListener.onSourceSuccess(splashAdView);
            }

            @Override
            public void error() {
                // When the image download fails, the error is reported with code 0 and no view is
                // delivered.
                splashLoaderListener.onError(0, "图片渲染失败");
            }
        });
    }

    /**
     * The request is the same form the native loader builds.
     */
    public static final class Builder {
        private final Context context;
        private final LiteAdNativeLoader.Builder form;

        private Builder(Context context, LiteAdNativeLoader.Builder form) {
            this.context = context;
            this.form = form;
        }

        /**
         * Writes straight into the shared native form; this builder keeps no copy of the value.
         */
        public Builder setAdId(String adId) {
            form.setAdId(adId);
            return this;
        }

        public LiteAdSplashLoader build() {
            // The native form's build is called only for its effect on the form; its returned
            // loader is not used.
            form.build();
            LiteAdSplashLoader splashLoader = new LiteAdSplashLoader();
            splashLoader.setBuilder(this);
            return splashLoader;
        }
    }
}
