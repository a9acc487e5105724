package io.fotoapparat.characteristic

/** Stand-in for Fotoapparat's lens positions (io.fotoapparat, not served). */
sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}
