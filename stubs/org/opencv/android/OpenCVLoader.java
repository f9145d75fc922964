// Stand-in for the OpenCV Android SDK's loader (not served): loads the OpenCV natives built for this JVM (org.openpnp:opencv).
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {

    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        boolean loaded = initDebug();
        // Reports before returning, unlike OpenCV's initAsync, which reports later through OpenCV
        // Manager.
        callback.onManagerConnected(loaded ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return loaded;
    }
}
