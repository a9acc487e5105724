package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Stand-in for OpenCV Android's bitmap converters (org.opencv.android.Utils; the served Android
 * natives cannot load on the JVM), converting for real through the bitmap's pixels: a bitmap
 * becomes an RGBA CV_8UC4 Mat of its size, and a CV_8UC1/3/4 Mat of the bitmap's size is written
 * into the bitmap. Pixels are taken unpremultiplied (the same as Android's for opaque images).
 */
public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat, false);
    }

    /**
     * Both flags are ignored here. getPixels and setPixels always work in unpremultiplied colour,
     * whereas OpenCV's own converters copy the bitmap's raw premultiplied bytes unless the flag is
     * true.
     */
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            rgba[i * 4] = (byte) (c >> 16);
            rgba[i * 4 + 1] = (byte) (c >> 8);
            rgba[i * 4 + 2] = (byte) c;
            rgba[i * 4 + 3] = (byte) (c >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        matToBitmap(mat, bmp, false);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        if (mat.cols() != w || mat.rows() != h) {
            throw new IllegalArgumentException("Mat and Bitmap sizes differ");
        }
        Mat rgbaMat = new Mat();
        switch (mat.channels()) {
            case 1: Imgproc.cvtColor(mat, rgbaMat, Imgproc.COLOR_GRAY2RGBA); break;
            case 3: Imgproc.cvtColor(mat, rgbaMat, Imgproc.COLOR_RGB2RGBA); break;
            case 4: mat.copyTo(rgbaMat); break;
            default: throw new IllegalArgumentException("Mat must have 1, 3 or 4 channels");
        }
        byte[] rgba = new byte[w * h * 4];
        rgbaMat.get(0, 0, rgba);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
        rgbaMat.release();
    }
}
