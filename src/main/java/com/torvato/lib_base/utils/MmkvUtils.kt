package com.torvato.lib_base.utils

import android.content.Context
import com.torvato.lib_base.BaseApplication

/**
 * Key-value store of the app. Kept in SharedPreferences, since MMKV's native library does not load here.
 */
object MmkvUtils {
    /**
     * Looked up on every access, so the application must exist before the first call.
     */
    private val prefs
        get() = BaseApplication.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun get(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun save(key: String, value: Boolean) {
        // apply writes to disk in the background; reads see the value at once.
        prefs.edit().putBoolean(key, value).apply()
    }
}
