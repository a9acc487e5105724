/*
 * Defines the camera setups for the measuring module, each pairing a lens selector with a
 * Fotoapparat configuration; the private constructor leaves Back as the only setup.
 */
package com.dev.module_measure

import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.wideRatio

sealed class Camera
private constructor(
    val lensPosition: LensPositionSelector,
    val configuration: CameraConfiguration
) {

    // Uses the rear lens, and firstAvailable takes the first supported option, so preview tries
    // wide ratio before standard (each at highest resolution) and focus tries continuous picture
    // before auto.
    object Back :
        Camera(
            back(),
            CameraConfiguration(
                previewResolution = firstAvailable(
                    wideRatio(highestResolution()),
                    standardRatio(highestResolution())
                ),
                previewFpsRange = highestFps(),

                focusMode = firstAvailable(
                    continuousFocusPicture(), autoFocus()
                ),
                flashMode = off(),
                frameProcessor = {
                }
            )
        )
}
