// Stand-in for the Tencent GDT ad SDK's reward video ad (not served): loaded later on the main thread, shown as a plain view over the activity.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private int ecpm;
    private AdScreen screen;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdScreen.post(() -> {
            if (StandInAds.noFill("tencent", "reward")) {
                listener.onError(new AdError("no fill"));
                return;
            }
            ecpm = StandInAds.ecpm("tencent", "reward");
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAD(Activity activity) {
        screen = new AdScreen(activity, "tencent", "reward", listener::onADClick, listener::onADClose);
        screen.showOver(activity);
        AdScreen.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }
}
