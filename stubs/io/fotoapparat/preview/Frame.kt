package io.fotoapparat.preview

/** Stand-in for Fotoapparat's preview frame (io.fotoapparat, not served); no frames arrive here. */
class Frame(val width: Int, val height: Int, val image: ByteArray, val rotation: Int)
