/*
 * Callbacks for each stage of a native ad load: request start, parsed response, ready view, error
 * with a code and message, then show, click and close.
 */
package com.elvazo.litead.loader.nativ;

import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

public interface NativeLoaderListener {
    void onStartRequest();

    void onRequestSuccess(AdNativeAdResponse response);

    void onSourceSuccess(NativeAdView view);

    void onError(int code, String msg);

    void onShow();

    void onClick();

    void onClose();
}
