/*
 * Callbacks for each stage of a splash ad load: request start, parsed response, ready view, error
 * with a code and message, then show, click and close.
 */
package com.elvazo.litead.loader.splash;

import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

public interface SplashLoaderListener {
    void onStartRequest();

    void onRequestSuccess(AdSplashAdResponse response);

    void onSourceSuccess(SplashAdView view);

    void onError(int code, String msg);

    void onShow();

    void onClick();

    void onClose();
}
