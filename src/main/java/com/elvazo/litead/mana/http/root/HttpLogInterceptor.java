/*
 * Sends each OkHttp logging line to Android's error-level log under one fixed tag.
 */
package com.elvazo.litead.mana.http.root;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.e("LITEMOB-LOG", message);
    }
}
