/*
 * Sends a splash ad bid's tracking requests and runs its click navigation. Each reporting method
 * takes URLs from source, fills their placeholders from eventBody through replaceEvent, and sends
 * them with the client from HttpClient.getOkhttp() on a new background thread. clickEvent starts
 * the click reports and then navigates on the caller's thread, trying a deeplink first, then an
 * installed app, a mini app or the browser. It does all of this only when the bid has click report
 * URLs. When the deeplink activity starts without throwing, reportDeeplinkEvent also sends the
 * deeplink-success URLs.
 */
package com.elvazo.litead.mana.evnet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.utils.WechatPullUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One instance serves one bid: source supplies the URL lists and navigation targets, eventBody
 * supplies the values put into those URLs, and context starts every activity.
 */
public class SplashEvent {
    /**
     * TAG_SPLASH labels both report results and the installed-app checks. TAG_LITE_AD is used only
     * when no navigation target exists.
     */
    private static final String TAG_SPLASH = "SplashEvent";
    private static final String TAG_LITE_AD = "LiteAD:";

    private final AdSplashAdResponse.SeatbidBean.BidBean source;
    private final Context context;
    private final EventBody eventBody;

    /**
     * Only references are stored, so if eventBody's fields change later, URLs built afterwards,
     * including those built on report threads that are already running, carry the new values.
     */
    public SplashEvent(Context context, AdSplashAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        this.context = context;
        this.eventBody = eventBody;
        this.source = source;
    }

    /**
     * Reporting and navigation are both gated on clickMurls. When that list is null or empty, the
     * method does nothing at all and the ad is not opened, even if it has a deeplink or clickurl.
     */
    public void clickEvent() {
        if (source.clickMurls != null && source.clickMurls.size() != 0) {
            // The shared client is captured by the thread below, so every reporting method uses
            // the same client instance.
            OkHttpClient okhttp = HttpClient.getOkhttp();
            // The thread starts and navigation follows at once, so the jump never waits for a
            // click report, and reports may finish before or after the new activity appears.
            new Thread() {
                public void run() {
                    try {
                        // URLs are sent one at a time in list order. Because the try wraps the
                        // whole loop, an exception from any request, such as a malformed URL or a
                        // network error, ends the loop and later URLs are not sent.
                        for (int i = 0; i < source.clickMurls.size(); i++) {
                            String url = source.clickMurls.get(i);
                            url = replaceEvent(url);
                            Request request = new Request.Builder().url(url).build();
                            // execute() blocks until the server answers, which is acceptable only
                            // because this runs off the caller's thread.
                            Response response = okhttp.newCall(request).execute();
                            // A non-2xx response is logged and closed. The loop continues with no
                            // retry.
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    // string() reads the whole body into memory, and it is used
                                    // only for the log line.
                                    String bodyText = body.string();
                                    Log.e(TAG_SPLASH, String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), url, bodyText));
                                } else {
                                    Log.e(TAG_SPLASH, String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                                }
                            } else {
                                Log.e(TAG_SPLASH, String.format("点击上报失败, code=%s, url=%s", response.code(), url));
                                response.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            if (source.deeplink != null) {
                // startActivity throws when no installed app can handle the deeplink URI. That
                // exception leads into the catch fallback, so reportDeeplinkEvent runs only after
                // the activity has started without an error.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(source.deeplink);
                    intent.setData(content_url);
                    context.startActivity(intent);
                    //拉活成功上报
                    reportDeeplinkEvent();
                } catch (Exception e) {
                    //调用系统浏览器下载
                    if (source.clickurl != null && source.clickurl.endsWith(".apk")) {
                        // An .apk click URL goes to the browser before a mini app is tried.
                        // Otherwise the mini app is used when both its id and path are set, else
                        // the browser opens clickurl, if there is one.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                        context.startActivity(intent);
                    } else {
                        if (source.miniAppId != null && source.miniAppPath != null) {
                            WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                        } else if (source.clickurl != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(intent);
                        }
                    }
                }
            } else {
                // With no deeplink, a non-empty app bundle name means the app should be launched.
                // A null or empty bundle skips to the checks at the end, which try clickurl before
                // the mini app.
                if (source.app != null && source.app.bundle != null && source.app.bundle.length() > 0) {
                    try {
                        String packageName = source.app.bundle;
                        PackageManager packageManager = context.getPackageManager();
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launch entry, and that null sends control to the mini-app or
                        // browser fallback.
                        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                        if (intent != null) {
                            context.startActivity(intent);
                        } else {
                            if (source.miniAppId != null && source.miniAppPath != null) {
                                WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                            } else {
                                // With no mini app configured, the missing app is logged and the
                                // browser opens clickurl if it is set. If clickurl is null too,
                                // nothing more happens.
                                Log.e(TAG_SPLASH, "未安装应用");
                                if (source.clickurl != null) {
                                    //进行web浏览器打开
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl)));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while launching the app gets the same order as the
                        // null-intent case: mini app, then browser, then only a log.
                        e.printStackTrace();
                        Log.e(TAG_SPLASH, "未安装应用");
                        if (source.miniAppId != null && source.miniAppPath != null) {
                            WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                        } else if (source.clickurl != null) {
                            //进行web浏览器打开
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl)));
                        } else {
                            Log.e(TAG_LITE_AD, "没有任何可执行的方式了...");
                        }
                    }
                } else if (source.clickurl != null) {
                    // Without a bundle, clickurl is preferred over the mini app. This is the
                    // reverse of the order used when a bundle is given but cannot be launched.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                    context.startActivity(intent);
                } else if (source.miniAppId != null && source.miniAppPath != null) {
                    WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                } else {
                    Log.e(TAG_LITE_AD, "没有任何可执行的方式了...");
                }
            }
        }
    }


    //自定义Event的进行展示上报
    public void showEvent() {
        // Impression reporting never navigates. A null or empty showMurls list does nothing and
        // logs nothing, and otherwise the list is sent in order with the same stop-on-exception
        // loop.
        if (source.showMurls != null && source.showMurls.size() != 0) {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            new Thread() {
                public void run() {
                    try {
                        for (int i = 0; i < source.showMurls.size(); i++) {
                            String url = source.showMurls.get(i);
                            url = replaceEvent(url);
                            Request request = new Request.Builder().url(url).build();
                            Response response = okhttp.newCall(request).execute();
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    String bodyText = body.string();
                                    Log.e(TAG_SPLASH, String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), url, bodyText));
                                } else {
                                    Log.e(TAG_SPLASH, String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                                }
                            } else {
                                Log.e(TAG_SPLASH, String.format("展示上报失败, code=%s, url=%s", response.code(), url));
                                response.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    //拉活成功上报
    private void reportDeeplinkEvent() {
        // Called only from clickEvent after the deeplink activity started without throwing. A null
        // or empty deeplinkSucc list makes this a no-op.
        if (source.deeplinkSucc != null && source.deeplinkSucc.size() != 0) {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            new Thread() {
                public void run() {
                    try {
                        for (int i = 0; i < source.deeplinkSucc.size(); i++) {
                            String url = source.deeplinkSucc.get(i);
                            url = replaceEvent(url);
                            Request request = new Request.Builder().url(url).build();
                            Response response = okhttp.newCall(request).execute();
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    String bodyText = body.string();
                                    Log.e(TAG_SPLASH, String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), url, bodyText));
                                } else {
                                    Log.e(TAG_SPLASH, String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                                }
                            } else {
                                Log.e(TAG_SPLASH, String.format("拉活上报失败, code=%s, url=%s", response.code(), url));
                                response.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    //竞胜上报
    public void rankingUpperEvent() {
        // Unlike the list reports, this sends a single URL. A null or empty nurl is logged instead
        // of being skipped silently.
        if (source.nurl != null && source.nurl.length() != 0) {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            new Thread() {
                public void run() {
                    try {
                        String url = source.nurl;
                        url = replaceEvent(url);
                        Request request = new Request.Builder().url(url).build();
                        Response response = okhttp.newCall(request).execute();
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String bodyText = body.string();
                                Log.e(TAG_SPLASH, String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), url, bodyText));
                            } else {
                                Log.e(TAG_SPLASH, String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                            }
                        } else {
                            Log.e(TAG_SPLASH, String.format("竞胜上报失败, code=%s, url=%s", response.code(), url));
                            response.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            Log.e(TAG_SPLASH, "程序化竞胜上报失败， 上报链接(nurl)为空");
        }
    }


    /**
     * Each placeholder is replaced literally at every place it occurs by String.valueOf of an
     * eventBody field, and placeholders that are absent leave the URL as it was. _DP_UP_Y_ and
     * _C_UP_Y_ both take upY, and _DOWNY_ and _ABDOWNY_ both take downY. For example, with int
     * slotx 640 and sloty 960, "w=_SLOTX_&h=_SLOTY_" becomes "w=640&h=960". A null url throws
     * here, and on the report threads that exception ends the loop.
     */
    private String replaceEvent(String url) {
        url = url.replace("_DOWNX_", String.valueOf(eventBody.downX)).
                replace("_DOWNY_", String.valueOf(eventBody.downY)).
                replace("_DP_UP_X_", String.valueOf(eventBody.upX)).
                replace("_DP_UP_Y_", String.valueOf(eventBody.upY)).
                replace("_C_UP_X_", String.valueOf(eventBody.upX)).
                replace("_C_UP_Y_", String.valueOf(eventBody.upY)).
                replace("_ABDOWNX_", String.valueOf(eventBody.downX)).
                replace("_ABDOWNY_", String.valueOf(eventBody.downY)).
                replace("_SLOTX_", String.valueOf(eventBody.slotx)).
                replace("_SLOTY_", String.valueOf(eventBody.sloty)).
                replace("_MTS_", String.valueOf(eventBody.mts)).
                replace("_TS_", String.valueOf(eventBody.ts)).
                replace("_C_DOWN_TIME_", String.valueOf(eventBody.downTime)).
                replace("_C_UP_TIME_", String.valueOf(eventBody.upTime)).
                replace("_CLICKAREA_", String.valueOf(eventBody.clickArea)).
                replace("_AUCTION_PRICE_AES_", String.valueOf(eventBody.price));
        return url;
    }
}
