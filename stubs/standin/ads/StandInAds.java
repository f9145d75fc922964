// Stand-in for the ad networks' side of an auction: what each stand-in ad SDK bids (eCPM) or whether it has no fill, per format, and the plain view it shows.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Networks: "baidu", "csj", "kwai", "tencent"; formats: "splash", "insert", "reward", "feed",
 * "banner". A run sets a bid with the system property standin.ads.&lt;network&gt;.&lt;format&gt;.ecpm
 * (or standin.ads.&lt;network&gt;.ecpm) and no fill with standin.ads.&lt;network&gt;.&lt;format&gt;.nofill=true;
 * a test may call setEcpm / setNoFill.
 */
public final class StandInAds {
    private static final Map<String, Integer> ECPMS = new HashMap<>();
    private static final Set<String> NO_FILL = new HashSet<>();

    private StandInAds() {
    }

    public static synchronized void setEcpm(String network, String format, int ecpm) {
        ECPMS.put(network + "." + format, ecpm);
    }

    public static synchronized void setNoFill(String network, String format, boolean noFill) {
        if (noFill) {
            NO_FILL.add(network + "." + format);
        } else {
            NO_FILL.remove(network + "." + format);
        }
    }

    public static synchronized void reset() {
        ECPMS.clear();
        NO_FILL.clear();
    }

    public static synchronized int ecpm(String network, String format) {
        Integer set = ECPMS.get(network + "." + format);
        if (set != null) {
            return set;
        }
        String value = System.getProperty("standin.ads." + network + "." + format + ".ecpm",
                System.getProperty("standin.ads." + network + ".ecpm"));
        if (value != null) {
            return Integer.parseInt(value.trim());
        }
        switch (network) {
            case "csj": return 400;
            case "tencent": return 350;
            case "baidu": return 300;
            default: return 200;
        }
    }

    public static synchronized boolean noFill(String network, String format) {
        return NO_FILL.contains(network + "." + format)
                || Boolean.getBoolean("standin.ads." + network + "." + format + ".nofill");
    }

    /** The creative: a solid block in the network's colour that names the network and format. */
    public static View adView(Context context, String network, String format) {
        TextView view = new TextView(context);
        view.setText(network + " " + format + " ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setMinimumHeight(300);
        switch (network) {
            case "csj": view.setBackgroundColor(Color.rgb(0x1E, 0x5B, 0xC6)); break;
            case "tencent": view.setBackgroundColor(Color.rgb(0x12, 0x8C, 0x4A)); break;
            case "baidu": view.setBackgroundColor(Color.rgb(0xB0, 0x2A, 0x2A)); break;
            default: view.setBackgroundColor(Color.rgb(0xD0, 0x6A, 0x00)); break;
        }
        view.setClickable(true);
        return view;
    }
}
