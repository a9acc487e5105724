package io.fotoapparat.exception.camera

/** Stand-in for Fotoapparat's camera error (io.fotoapparat, not served); never raised here. */
class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
