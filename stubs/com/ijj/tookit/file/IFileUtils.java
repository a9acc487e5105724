package com.ijj.tookit.file;

import android.app.ActivityThread;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the vendor toolkit's file helper (com.ijj.tookit, not served by any registry), doing
 * the real work: the app folder is "tookit" under the app's files (made again when missing), and
 * bitmaps are written there as JPEG files.
 */
public final class IFileUtils {

    private static final IFileUtils INSTANCE = new IFileUtils();

    public static IFileUtils getInstance() {
        return INSTANCE;
    }

    /** The app folder's absolute path; the folder exists after the call. */
    public String getAppDir() {
        File dir = new File(ActivityThread.currentApplication().getFilesDir(), "tookit");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as a new JPEG file in the app folder and returns its absolute path. */
    public String saveBitmap2Jpg(Bitmap bitmap) {
        try {
            File file = File.createTempFile("IMG_", ".jpg", new File(getAppDir()));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
