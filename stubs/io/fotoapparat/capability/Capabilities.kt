package io.fotoapparat.capability

import io.fotoapparat.parameter.Zoom

/** Stand-in for Fotoapparat's camera capabilities (io.fotoapparat, not served): only the zoom. */
data class Capabilities(val zoom: Zoom)
