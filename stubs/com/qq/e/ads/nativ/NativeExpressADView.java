// Stand-in for the Tencent GDT ad SDK's loaded express (feed) ad view (not served): the app adds it to its container and renders it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdScreen;
import standin.ads.StandInAds;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm = StandInAds.ecpm("tencent", "feed");
    private final AdScreen screen;
    private boolean exposed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        screen = new AdScreen(context, "tencent", "feed", () -> listener.onADClicked(this), () -> listener.onADClosed(this));
    }

    public int getECPM() {
        return ecpm;
    }

    public void render() {
        AdScreen.post(() -> {
            screen.showIn(this);
            listener.onRenderSuccess(this);
            if (getParent() != null && !exposed) {
                exposed = true;
                listener.onADExposure(this);
            }
        });
    }

    public void close() {
        screen.close();
    }
}
