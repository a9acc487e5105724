package io.fotoapparat.log

import android.util.Log

/** Stand-in for Fotoapparat's logger (io.fotoapparat, not served). */
interface Logger {
    fun log(message: String)
}

/** Logs to logcat. */
fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}
