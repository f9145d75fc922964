// Stand-in for the OpenCV Android SDK's loader callback (not served): the status the loader reports.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
