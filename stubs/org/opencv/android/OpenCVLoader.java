package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OpenCV Android's loader (org.opencv.android; the served Android natives cannot load
 * on the JVM). It hands on to the served desktop OpenCV, org.openpnp:opencv, whose
 * nu.pattern.OpenCV.loadLocally() loads the natives bundled for this machine (Linux aarch64 or
 * x86_64 among others). There is no OpenCV Manager: initAsync loads the same natives and reports
 * the result to the callback at once.
 */
public class OpenCVLoader {
    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    /** Loads the natives; true when they are loaded. */
    public static synchronized boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            Log.e("OpenCVLoader", "OpenCV natives failed to load", e);
            return false;
        }
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        boolean loaded = initDebug();
        callback.onManagerConnected(loaded ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return loaded;
    }
}
