package com.ijj.tookit.file

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Stand-in for the vendor toolkit's album helper (com.ijj.tookit, not served by any registry), doing
 * the real work: inserts the bitmap into MediaStore's images as fileName (PNG when the name ends in
 * .png, JPEG otherwise) and returns its Uri, or null when the insert fails.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? {
    val png = fileName.endsWith(".png", ignoreCase = true)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.use {
        compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
    }
    return uri
}
