// Stand-in for CameraX's camera provider and its camera2 back end (no camera here): while its owner is started, each bound ImageAnalysis's analyzer gets the stand-in camera's frames on its executor, a frame that comes before the last one is closed being dropped (STRATEGY_KEEP_ONLY_LATEST).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.opencv.core.Mat;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.camera.CameraFrames;
import standin.camera.CameraImage;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(instance);
    }

    /**
     * Only ImageAnalysis gets frames and the selector is ignored; CameraX also runs Preview, picks
     * the camera by selector and returns a Camera.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ImageAnalysis analysis = (ImageAnalysis) useCase;
                AtomicBoolean busy = new AtomicBoolean();
                CameraFrames[] frames = {null};
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        frames[0] = CameraFrames.open(bgr -> deliver(analysis, bgr, busy));
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        frames[0].close();
                    }
                });
            }
        }
    }

    private static void deliver(ImageAnalysis analysis, Mat bgr, AtomicBoolean busy) {
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field(analysis, "mSubscribedAnalyzer");
        Executor executor = (Executor) field(analysis, "mSubscribedAnalyzerExecutor");
        if (analyzer == null || !busy.compareAndSet(false, true)) {
            return;
        }
        CameraImage image = new CameraImage(bgr, () -> busy.set(false));
        executor.execute(() -> analyzer.analyze(image));
    }

    // ImageAnalysis keeps its analyzer for the camera's pipeline, which has no public getter
    private static Object field(ImageAnalysis analysis, String name) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
