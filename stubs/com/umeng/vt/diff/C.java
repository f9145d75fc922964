// Stand-in for the maker's private settings module behind Settings.init (not to be had here): the request and its decoding.
package com.umeng.vt.diff;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ps.center.utils.ManifestUtils;

/**
 * a: asks the business stand-in server for the app's lite ad settings, signed with the app key,
 * and returns the body as sent. c: undoes the server's encoding and checks that the settings are
 * this app's, returning them as JSON.
 */
public class C {

    public static String a(Context context, String appKey, String timestamp, String appId, String channel) throws Exception {
        String host = System.getProperty("center.host", ManifestUtils.getMetaDataValue(context, "CENTER_HOST", ""));
        Request request = new Request.Builder()
                .url(host + "/api/litemob/init")
                .post(new FormBody.Builder()
                        .add("app_id", appId)
                        .add("package_name", context.getPackageName())
                        .add("channel", channel)
                        .add("timestamp", timestamp)
                        .add("sign", sha256(appId + timestamp + appKey))
                        .build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    public static String c(Context context, String packageName, String timestamp, String appId, String data) {
        String json = new String(Base64.decode(Uri.decode(data), Base64.DEFAULT), StandardCharsets.UTF_8);
        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 200) {
            throw new IllegalStateException(envelope.get("msg").getAsString());
        }
        JsonObject settings = envelope.getAsJsonObject("data");
        if (!appId.equals(settings.get("app_id").getAsString()) || !packageName.equals(settings.get("package_name").getAsString())) {
            throw new IllegalStateException("settings of another app");
        }
        return settings.toString();
    }

    static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
