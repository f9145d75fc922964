package com.elvazo.aidance.utils;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class ImageUtil {
    /**
     * Packs the three planes back to back and converts them to a 3-channel BGR Mat.
     */
    public static Mat imageProxyToMat(ImageProxy imageProxy) {
        // Step 1: 获取 Image 的 YUV 平面
        ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = imageProxy.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = imageProxy.getPlanes()[2];

        // Step 2: 获取 YUV 数据缓冲区
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();
        //把ByteBuffer转换为ByteArray
        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] yuvBytes = new byte[ySize + uSize + vSize];
        yBuffer.get(yuvBytes, 0, ySize);
        uBuffer.get(yuvBytes, ySize, uSize);
        vBuffer.get(yuvBytes, ySize + uSize, vSize);

        // Step 3: 创建 OpenCV Mat
        // YUV 图像在 OpenCV 中是单通道格式，因此需要转换为 BGR
        Mat yuvMat = new Mat(imageProxy.getHeight() + imageProxy.getHeight() / 2, imageProxy.getWidth(), CvType.CV_8UC1);
        yuvMat.put(0, 0, yuvBytes);

        // Step 4: 转换 YUV 为 BGR 格式 (YUV NV12 -> BGR)，原地转换
        Imgproc.cvtColor(yuvMat, yuvMat, Imgproc.COLOR_YUV2BGR_NV12, 3);
        return yuvMat;
    }
}
