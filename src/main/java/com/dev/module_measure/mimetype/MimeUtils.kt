package com.dev.module_measure.mimetype

import android.webkit.MimeTypeMap

/**
 * MIME types of shared files, looked up by file extension.
 */
object MimeUtils {
    /** "jpg" gives "image/jpeg"; null when the extension is unknown. */
    @JvmStatic
    fun guessMimeTypeFromExtension(extension: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
}
