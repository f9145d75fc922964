// Stand-in for a camera sensor: the image files in the folder that the system property standin.camera.frames names, one a frame in name order (files added later follow), standin.camera.fps frames a second (10 unless set); the last one stays in view.
package standin.camera;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;

import java.io.File;
import java.util.Arrays;

public final class CameraFrames extends Thread {

    public interface Sink {
        void frame(Mat bgr);
    }

    private final Sink sink;
    private volatile boolean running = true;

    private CameraFrames(Sink sink) {
        this.sink = sink;
        setDaemon(true);
    }

    public static CameraFrames open(Sink sink) {
        nu.pattern.OpenCV.loadLocally();
        CameraFrames frames = new CameraFrames(sink);
        frames.start();
        return frames;
    }

    @Override
    public void run() {
        String folder = System.getProperty("standin.camera.frames");
        if (folder == null) {
            return;
        }
        long period = 1000 / Long.getLong("standin.camera.fps", 10);
        Mat frame = null;
        int next = 0;
        while (running) {
            File[] files = new File(folder).listFiles();
            if (files != null && next < files.length) {
                Arrays.sort(files);
                Mat read = Imgcodecs.imread(files[next].getPath());
                if (!read.empty()) {
                    frame = read;
                    next++;
                }
            }
            if (frame != null) {
                sink.frame(frame);
            }
            try {
                sleep(period);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void close() {
        running = false;
    }
}
