package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

/**
 * Stand-in for the Fotoapparat camera library (io.fotoapparat, not served by any registry). There is
 * no camera device here: start, stop and autoFocus do nothing, a picture is a plain grey frame of the
 * preview view's size (rotationDegrees 0) delivered on the main thread, and the zoom is variable.
 */
class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    private val focusView: FocusView? = null,
    private val lensPosition: LensPositionSelector = back(),
    private val cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger? = null
) {
    fun start() {}

    fun stop() {}

    fun autoFocus(): Fotoapparat = this

    fun takePicture(): PhotoResult = PhotoResult {
        val frame = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.GRAY)
        BitmapPhoto(frame, 0)
    }

    fun getCapabilities(): PendingResult<Capabilities> =
        PendingResult { Capabilities(Zoom.VariableZoom(maxZoom = 4, zoomRatios = listOf(100, 200, 300, 400))) }
}
