package io.fotoapparat.configuration

import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off

/** Stand-in for Fotoapparat's camera configuration (io.fotoapparat, not served): kept, not applied. */
data class CameraConfiguration(
    val previewResolution: ResolutionSelector = highestResolution(),
    val previewFpsRange: FpsRangeSelector = highestFps(),
    val focusMode: FocusModeSelector = autoFocus(),
    val flashMode: FlashSelector = off(),
    val frameProcessor: ((Frame) -> Unit)? = null
)
