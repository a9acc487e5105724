package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * Stand-ins for Fotoapparat's results (io.fotoapparat, not served): the value is made when asked
 * for and handed to the callback on the main thread.
 */
class PendingResult<T>(private val produce: () -> T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(produce()) }
    }
}

/** A taken picture. */
class PhotoResult(private val produce: () -> BitmapPhoto) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(produce)
}

/** A picture as a bitmap, with the clockwise rotation that would make it upright. */
data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)
