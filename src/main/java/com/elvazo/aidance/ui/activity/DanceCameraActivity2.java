/*
 * Shows the camera preview through OpenCV and draws a rectangle around each region the cascade
 * classifier detects in every frame. initData reads the launch extras, registers this activity as
 * the camera view's frame listener and starts OpenCV loading. When loading reports success,
 * mLoaderCallback copies the bundled cascade into a private file, builds the classifier and only
 * then enables the camera view. onCameraFrame runs detection on the gray frame and returns the
 * annotated color frame for display, skipping detection while the classifier is null.
 */
package com.elvazo.aidance.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.ActivityDanceCamera2Binding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

import ps.center.utils.LogUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class DanceCameraActivity2 extends BaseActivityVB<ActivityDanceCamera2Binding> implements CameraBridgeViewBase.CvCameraViewListener2 {

    private Mat mRgba;                      //RGB颜色图像
    private Mat mGray;                      //灰度图像
    /**
     * Minimum detection window edge in pixels; 0 means not yet computed, and onCameraFrame sets it
     * from the first frame whose height gives a positive value.
     */
    private int mAbsoluteFaceSize = 0;
    private CameraBridgeViewBase cameraBridgeViewBase;
    private CascadeClassifier classifier;   //级联分类器
    private int mode;
    private int number;

    /**
     * Runs later through the OpenCV manager, or directly from initOpenCV. On success the
     * classifier is built before enableView starts frame delivery. Failure statuses go to the base
     * class handling and are logged.
     */
    private final BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            if (status != LoaderCallbackInterface.SUCCESS) {
                super.onManagerConnected(status);
                LogUtils.e("opencv初始化:" + status);
            } else {
                LogUtils.e("opencv初始化成功");
                initClassifier();
                cameraBridgeViewBase.enableView();
            }
        }
    };

    /**
     * initData reads these extras back, with defaults 1 for "mode" and 60 for "number" when
     * absent.
     */
    public static void start(Activity activity, int mode, int times) {
        Intent intent = new Intent(activity, DanceCameraActivity2.class);
        intent.putExtra("mode", mode);
        intent.putExtra("number", times);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityDanceCamera2Binding getLayout() {
        return ActivityDanceCamera2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        mode = intentGet.getIntent().getIntExtra("mode", 1);
        number = intentGet.getIntent().getIntExtra("number", 60);

        cameraBridgeViewBase = binding.cameraView;
        cameraBridgeViewBase.setCvCameraViewListener(this);
        initOpenCV();
    }

    /**
     * Tries the OpenCV library packaged in the app first. Only if that fails does it fall back to
     * the asynchronous manager, in which case mLoaderCallback runs later.
     */
    protected void initOpenCV() {
        // 如果初始化不成功，
        if (!OpenCVLoader.initDebug()) {
            Log.d("OpenCV", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            // 那么通过 OpenCV Manager 异步初始化
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback);
        } else {
            // 初始化成功
            Log.d("OpenCV", "OpenCV library found inside package. Using it!");
            // The packaged library loaded synchronously, so the success path is called directly
            // here.
            mLoaderCallback.onManagerConnected(BaseLoaderCallback.SUCCESS);
        }
    }


    /**
     * CascadeClassifier needs a filesystem path, so the raw resource is copied in 4 KB chunks into
     * a file under the app-private "cascade" directory and loaded from there. Any exception is
     * printed and classifier stays null.
     */
    private void initClassifier() {
        try {
            //加载分类器
            InputStream is = getResources().openRawResource(R.raw.haarcascade_frontalface_alt);
            File cascadeDir = getDir("cascade", Context.MODE_PRIVATE);
            File cascadeFile = new File(cascadeDir, "haarcascade_fullbody.xml");
            FileOutputStream os = new FileOutputStream(cascadeFile);

            byte[] buffer = new byte[4096];
            int byteRead;
            // read returns -1 at end of stream, and only byteRead bytes are written because the
            // last chunk may be partial.
            while ((byteRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, byteRead);
            }

            is.close();
            os.close();

            classifier = new CascadeClassifier(cascadeFile.getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraViewStarted(int width, int height) {
        // Placeholders only; onCameraFrame replaces both with the frame's Mats on every call.
        mGray = new Mat();
        mRgba = new Mat();
    }

    @Override
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        //获取拍到每一帧图像的彩色和灰度图
        mRgba = inputFrame.rgba();
        mGray = inputFrame.gray();

        //设置检测人脸的窗口大小
        if (mAbsoluteFaceSize == 0) {
            int height = mGray.rows();
            if (Math.round(height * 0.2f) > 0) {
                mAbsoluteFaceSize = Math.round(height * 0.2f);
            }
        }

        MatOfRect faces = new MatOfRect();
        if (classifier != null) {
            // Scale step 1.1, at least 2 neighbouring hits per detection, minimum window from
            // mAbsoluteFaceSize, and an empty maximum Size for no upper limit.
            classifier.detectMultiScale(mGray, faces, 1.1, 2, 0, new Size(mAbsoluteFaceSize, mAbsoluteFaceSize), new Size());
        }

        // The rectangles are copied into a Java array before the native memory of faces is
        // released.
        Rect[] array = faces.toArray();
        faces.release();
        Scalar scalar = new Scalar(0, 255, 0, 255);
        //画出检测到的矩形
        for (Rect rect : array) {
            // Rectangles go on the color frame, not the gray one used for detection, because the
            // returned Mat is what the view shows.
            Imgproc.rectangle(mRgba, rect.tl(), rect.br(), scalar, 1);
        }
        return mRgba;
    }

    @Override
    public void onCameraViewStopped() {

    }
}
