// Stand-in for the OpenCV Android SDK's default loader callback (not served): a failed load ends the activity that asked for it.
package org.opencv.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        // Ends the activity at once on any failure, unlike OpenCV's own callback, which first
        // shows an error dialog.
        if (status != SUCCESS) {
            Log.e("OpenCV", "OpenCV could not be loaded: " + status);
            if (mAppContext instanceof Activity) {
                ((Activity) mAppContext).finish();
            }
        }
    }
}
