package io.fotoapparat.parameter

/** Stand-ins for Fotoapparat's camera parameters (io.fotoapparat, not served). */
sealed class Zoom {
    object FixedZoom : Zoom()
    data class VariableZoom(val maxZoom: Int, val zoomRatios: List<Int>) : Zoom()
}

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}

data class FpsRange(val min: Int, val max: Int)

sealed class FocusMode {
    object ContinuousFocusPicture : FocusMode()
    object Auto : FocusMode()
}

/**
 * The library also offers On, Auto and Torch, but this stub has only Off.
 */
sealed class Flash {
    object Off : Flash()
}
