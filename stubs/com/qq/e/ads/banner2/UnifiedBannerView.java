// Stand-in for the Tencent GDT ad SDK's banner ad view (not served): each loadAD answers later on the main thread; once in a container it shows a plain view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private int ecpm;
    private AdScreen screen;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        AdScreen.post(() -> {
            if (StandInAds.noFill("tencent", "banner")) {
                listener.onNoAD(new AdError("no fill"));
                return;
            }
            ecpm = StandInAds.ecpm("tencent", "banner");
            listener.onADReceive();
            if (getParent() != null) {
                screen = new AdScreen(getContext(), "tencent", "banner", listener::onADClicked, listener::onADClosed);
                removeAllViews();
                screen.showIn(this);
                listener.onADExposure();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void close() {
        if (screen != null) {
            screen.close();
        }
    }
}
