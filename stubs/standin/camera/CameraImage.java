// Stand-in for a camera's YUV_420_888 image: a frame laid out as phones deliver it (a Y plane, and U and V planes that share one interleaved chroma array).
package standin.camera;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import java.nio.ByteBuffer;

public final class CameraImage implements ImageProxy {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    /**
     * The timestamp is taken when this image is built and the rotation is fixed at 0, where a
     * CameraX frame carries its capture timestamp and the device rotation.
     */
    private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
    private final Runnable onClose;
    private Rect cropRect;

    public CameraImage(Mat bgr, Runnable onClose) {
        this.onClose = onClose;
        width = bgr.cols() & ~1;
        height = bgr.rows() & ~1;
        Mat i420 = new Mat();
        Imgproc.cvtColor(bgr.submat(0, height, 0, width), i420, Imgproc.COLOR_BGR2YUV_I420);
        int n = width * height;
        byte[] yuv = new byte[n * 3 / 2];
        i420.get(0, 0, yuv);
        byte[] uv = new byte[n / 2];
        for (int i = 0; i < n / 4; i++) {
            uv[2 * i] = yuv[n + i];
            uv[2 * i + 1] = yuv[n + n / 4 + i];
        }
        planes = new PlaneProxy[]{
                plane(ByteBuffer.wrap(yuv, 0, n).slice(), 1),
                plane(ByteBuffer.wrap(uv, 0, uv.length - 1).slice(), 2),
                plane(ByteBuffer.wrap(uv, 1, uv.length - 1).slice(), 2)};
        cropRect = new Rect(0, 0, width, height);
    }

    private PlaneProxy plane(ByteBuffer buffer, int pixelStride) {
        return new PlaneProxy() {
            @Override
            public int getRowStride() {
                return width;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    @Override
    public void close() {
        onClose.run();
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public void setCropRect(Rect rect) {
        cropRect = rect;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public Image getImage() {
        // Always null in this stub, while CameraX frames from a camera are backed by an
        // android.media.Image.
        return null;
    }
}
