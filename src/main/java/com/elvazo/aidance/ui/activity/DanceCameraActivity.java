/*
 * Runs a camera workout that counts moves. Each front-camera frame is analysed on a single
 * background thread: it is turned to grayscale, scanned with a Haar cascade, and the largest box
 * found is passed to DanceCount and drawn over the preview. The first detection starts a
 * once-a-second tick on the main thread, which counts down readyTime, switches to counting through
 * startDance, and then advances time. Counts reach the activity through
 * DanceCount.Result.addCount. end, which runs only once, hands mode, number, count and time to
 * ResultActivity.
 */
package com.elvazo.aidance.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.ActivityDanceCameraBinding;
import com.elvazo.aidance.manager.DanceCount;
import com.elvazo.aidance.manager.MediaPlayManager2;
import com.elvazo.aidance.ui.dialog.MusicDialog;
import com.elvazo.aidance.utils.ImageUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

import ps.center.utils.LogUtils;
import ps.center.utils.TimeUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Training screen. Each camera frame goes through the cascade; the box calibrates DanceCount's
 * line until the countdown that the first detection starts is over, and is counted after it.
 * Mode 1 ends when the time is up, mode 2 when the target is reached, any mode on the stop button.
 */
public class DanceCameraActivity extends BaseActivityVB<ActivityDanceCameraBinding> {

    /**
     * 1 for a timed session and 2 for a count target; the default is 1 when the extra is absent.
     */
    private int mode;
    /**
     * Seconds allowed in mode 1 or moves required in mode 2; the default is 60.
     */
    private int number;
    /**
     * Seconds of countdown shown before counting begins; the tick shows 3, 2 and 1, then starts
     * the session on its fourth run.
     */
    private int readyTime = 3;
    private int time = 0;
    private int count = 0;
    /**
     * Written and read on the analysis thread, so the tick is posted only on the first detection
     * and never again.
     */
    private volatile boolean isReady = false;
    /**
     * Set on the main thread by startDance and read by analyze on the analysis thread, hence
     * volatile.
     */
    private volatile boolean isStart = false;
    private boolean isEnd = false;

    private CascadeClassifier classifier;
    private final DanceCount danceCount = new DanceCount();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

    public static void start(Activity activity, int mode, int number) {
        Intent intent = new Intent(activity, DanceCameraActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("number", number);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityDanceCameraBinding getLayout() {
        return ActivityDanceCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        mode = intentGet.getIntent().getIntExtra("mode", 1);
        number = intentGet.getIntent().getIntExtra("number", 60);

        // The remaining-time view is shown only in mode 1 and the target view only in mode 2.
        binding.downTime.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.danceTargetLayout.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.danceTargetNumber.setText(String.valueOf(number));
        renderData();

        danceCount.setResult(new DanceCount.Result() {
            @Override
            public void addCount() {
                // Once the session has ended, further counts are ignored, so the result passed on
                // stays fixed.
                if (isEnd) {
                    return;
                }
                count++;
                renderData();
                // In mode 2 the session ends on the count that reaches the target; with number 60,
                // the 60th count calls end.
                if (mode == 2 && count >= number) {
                    end();
                }
            }

            @Override
            public void acc(Rect rect) {
            }
        });

        // If OpenCV cannot load, the screen closes before the classifier is loaded or the camera
        // starts, so analyze never runs.
        if (!OpenCVLoader.initDebug()) {
            LogUtils.e("opencv初始化失败");
            finish();
            return;
        }
        classifier = loadClassifier(R.raw.haarcascade_frontalface_alt);
        startCamera();
    }

    @Override
    protected void setListener() {
        binding.leftBtn.setOnClickListener(v -> finish());
        // The left button leaves without a result; the right button goes through end and so opens
        // ResultActivity.
        binding.rightBtn.setOnClickListener(v -> end());
        // the dialog reports the chosen track, "随机" or "关闭", then "" when it closes
        binding.musicLayout.setOnClickListener(v -> new MusicDialog(this, o -> {
            if (!"".equals(o)) binding.musicName.setText((String) o);
        }).show());
    }

    private CascadeClassifier loadClassifier(int rawId) {
        // CascadeClassifier reads a file, so the raw resource is copied out first.
        File file = new File(getDir("cascade", Context.MODE_PRIVATE), "cascade.xml");
        try (InputStream is = getResources().openRawResource(rawId); FileOutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int byteRead;
            // Copies the resource 4096 bytes at a time until read returns -1; the FileOutputStream
            // replaces any earlier copy.
            while ((byteRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, byteRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CascadeClassifier(file.getAbsolutePath());
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor after the provider future has completed, so
        // future.get() returns at once.
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.cameraView.getSurfaceProvider());
                // upright frames, so the cascade sees the person standing
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageRotationEnabled(true)
                        .build();
                // A single-thread executor means frames are analysed one at a time; with
                // KEEP_ONLY_LATEST, frames that arrive while one is being analysed are dropped in
                // favour of the newest.
                analysis.setAnalyzer(analysisExecutor, this::analyze);
                // Binding to this activity's lifecycle stops the camera when the activity is
                // destroyed.
                future.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void analyze(ImageProxy image) {
        Mat mat = ImageUtil.imageProxyToMat(image);
        // The cascade works on a single channel, so the frame is converted to gray in place.
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY);
        MatOfRect bodies = new MatOfRect();
        // This sets the smallest box at 5% of the frame height; a frame with 640 rows gives boxes
        // no smaller than 32 by 32 pixels.
        int minSize = Math.round(mat.rows() * 0.05f);
        classifier.detectMultiScale(mat, bodies, 1.1, 3, 0, new Size(minSize, minSize), new Size());
        // the largest box is the person in front of the camera
        Rect rect = null;
        for (Rect r : bodies.toArray()) {
            if (rect == null || r.area() > rect.area()) {
                rect = r;
            }
        }
        // isStart tells DanceCount whether the box still calibrates or is already counted; rect is
        // null when nothing is found.
        danceCount.setRect(rect, isStart);
        binding.drawRectView.setRect(rect == null ? null : toViewRect(rect, image.getWidth(), image.getHeight()));
        if (rect != null && !isReady) {
            isReady = true;
            handler.post(tick);
        }
        // The native Mats are released and the ImageProxy is closed; CameraX delivers no further
        // frames until the image is closed.
        mat.release();
        bodies.release();
        image.close();
    }

    /**
     * The preview fills the view (centre crop) and mirrors the front camera; the box follows it.
     */
    private Rect toViewRect(Rect rect, int width, int height) {
        int viewWidth = binding.drawRectView.getWidth();
        int viewHeight = binding.drawRectView.getHeight();
        // Worked example: a 480×640 image in a 1080×1920 view gives scale = max(2.25, 3) = 3, dx =
        // -180 and dy = 0. A box at x=100 with width 80 then maps to left = 1080 + 180 − 180×3 =
        // 720, with the position measured from the right edge to match the mirrored preview.
        float scale = Math.max(viewWidth / (float) width, viewHeight / (float) height);
        float dx = (viewWidth - width * scale) / 2;
        float dy = (viewHeight - height * scale) / 2;
        return new Rect(Math.round(viewWidth - dx - (rect.x + rect.width) * scale), Math.round(dy + rect.y * scale),
                Math.round(rect.width * scale), Math.round(rect.height * scale));
    }

    /**
     * Once a second: the countdown before the start, then the elapsed and remaining time.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isEnd) {
                return;
            }
            if (!isStart) {
                binding.centerTipsLayout.setVisibility(View.VISIBLE);
                if (readyTime > 0) {
                    // The current value is shown first and then decremented, so the display reads
                    // 3, 2, 1 and the next run finds 0 and starts the session.
                    binding.downTimeStart.setText(String.valueOf(readyTime--));
                } else {
                    startDance();
                }
            } else {
                time++;
                renderData();
                // In mode 1 the session ends on the tick where time reaches number; returning here
                // skips the repost, so the tick stops.
                if (mode == 1 && time >= number) {
                    end();
                    return;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    private void startDance() {
        isStart = true;
        danceCount.start();
        binding.centerTipsLayout.setVisibility(View.GONE);
        binding.topTipsLayout.setVisibility(View.GONE);
        binding.bottomTipsLayout.setVisibility(View.GONE);
        binding.cameraFrame.setVisibility(View.GONE);
        binding.cameraBodyFrame.setVisibility(View.GONE);
        binding.rightBtn.setVisibility(View.VISIBLE);
    }

    private void renderData() {
        binding.danceNumber.setText(String.valueOf(count));
        binding.danceTime.setText(TimeUtils.timeToMMSS(time));
        // Clamped at zero so the remaining time never shows a negative value.
        binding.downTime.setText(TimeUtils.timeToMMSS(Math.max(number - time, 0)));
    }

    private void end() {
        // Both the target count and the stop button can call end, and this guard makes sure
        // ResultActivity is started once.
        if (isEnd) {
            return;
        }
        isEnd = true;
        handler.removeCallbacks(tick);
        danceCount.close();
        ResultActivity.start(this, mode, number, count, time);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the tick here stops it from running against a destroyed screen; DanceCount is
        // closed again even if end has already closed it.
        handler.removeCallbacks(tick);
        danceCount.close();
        analysisExecutor.shutdown();
        MediaPlayManager2.get().stop();
        super.onDestroy();
    }
}
