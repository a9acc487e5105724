package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OpenCV Android's BaseLoaderCallback (org.opencv.android, removed in OpenCV 4.9): on
 * SUCCESS it does nothing, and it logs any other status instead of showing the OpenCV Manager
 * dialogs.
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e("OpenCVLoader/BaseLoaderCallback", "OpenCV loading failed, status " + status);
        }
    }
}
