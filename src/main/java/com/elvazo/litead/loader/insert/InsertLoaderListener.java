/*
 * Callbacks for each stage of an insert ad load: request start, parsed response, ready view, error
 * with a code and message, then show, click and close.
 */
package com.elvazo.litead.loader.insert;

import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;

public interface InsertLoaderListener {
    void onStartRequest();

    void onRequestSuccess(AdInsertAdResponse response);

    void onSourceSuccess(InsertAdView view);

    void onError(int code, String msg);

    void onShow();

    void onClick();

    void onClose();
}
