// Stand-in for the OpenCV Android SDK's camera view (not served): once enabled and on screen, it hands the stand-in camera's frames (standin.camera.CameraFrames) to the listener as RGBA and grey Mats; it draws nothing.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import standin.camera.CameraFrames;

public abstract class CameraBridgeViewBase extends SurfaceView {

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();
    }

    private CvCameraViewListener2 listener;
    private boolean enabled;
    private CameraFrames frames;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        this.listener = listener;
    }

    public void enableView() {
        enabled = true;
        if (isAttachedToWindow()) {
            startFrames();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (enabled) {
            startFrames();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (frames != null) {
            frames.close();
            frames = null;
            listener.onCameraViewStopped();
        }
        super.onDetachedFromWindow();
    }

    private void startFrames() {
        if (frames != null || listener == null) {
            return;
        }
        boolean[] started = {false};
        frames = CameraFrames.open(bgr -> {
            if (!started[0]) {
                started[0] = true;
                // The started callback waits for the first frame and takes its size, so it never
                // fires while no frame arrives; OpenCV's view calls it once the camera opens.
                listener.onCameraViewStarted(bgr.cols(), bgr.rows());
            }
            Mat rgba = new Mat();
            Mat gray = new Mat();
            Imgproc.cvtColor(bgr, rgba, Imgproc.COLOR_BGR2RGBA);
            Imgproc.cvtColor(bgr, gray, Imgproc.COLOR_BGR2GRAY);
            listener.onCameraFrame(new CvCameraViewFrame() {
                @Override
                public Mat rgba() {
                    return rgba;
                }

                @Override
                public Mat gray() {
                    return gray;
                }
            });
        });
    }
}
