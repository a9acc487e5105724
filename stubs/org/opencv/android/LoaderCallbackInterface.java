package org.opencv.android;

/**
 * Stand-in for OpenCV Android's loader callback (org.opencv.android, dropped from the served OpenCV
 * 4.9+ AARs, whose natives are Android-only): the status codes and the connected callback.
 */
public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int MARKET_ERROR = 2;
    int INSTALL_CANCELED = 3;
    int INCOMPATIBLE_MANAGER_VERSION = 4;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
