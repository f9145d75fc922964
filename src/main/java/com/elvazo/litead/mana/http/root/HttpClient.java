/*
 * Hands every caller the same OkHttpClient kept in one static field, so all requests share its
 * connection pool. The builder branch, which adds full-body logging through HttpLogInterceptor and
 * retry on connection failure, runs only when that field is null.
 */
package com.elvazo.litead.mana.http.root;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

// 是 okhttp 简单的封装类
public class HttpClient {
    private static OkHttpClient okhttp = new OkHttpClient();

    public static OkHttpClient getOkhttp(){
        if(okhttp == null){
            okhttp = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLogInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .connectTimeout(5000, TimeUnit.SECONDS)
                    .readTimeout(5000, TimeUnit.SECONDS)
                    .writeTimeout(5000, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true) // 失败重试
                    .build();

        }
        return okhttp;
    }
}
