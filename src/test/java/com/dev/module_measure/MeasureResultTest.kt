/*
 * Robolectric tests of the result screen for a height measurement. showHeight saves a blank bitmap
 * as a JPEG through IFileUtils and opens the screen with a MeasureInfo of 100 cm and that photo's
 * path. One test copies the result and saves it to the album; the other shares the photo through a
 * chooser. Both check the bytes behind the resulting content URIs.
 */
package com.dev.module_measure

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.dev.module_measure.MeasureTestSupport.app
import com.dev.module_measure.MeasureTestSupport.host
import com.dev.module_measure.MeasureTestSupport.lastToast
import com.dev.module_measure.MeasureTestSupport.next
import com.dev.module_measure.MeasureTestSupport.waitUntil
import com.dev.module_measure.data.MeasureInfo
import com.ijj.tookit.file.IFileUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeasureResultTest {

    /**
     * The two leading bytes expected of each format; head reads the same count for comparison.
     */
    private val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte())
    private val JPEG = byteArrayOf(0xFF.toByte(), 0xD8.toByte())

    /** The first two bytes of the content behind [uri]. */
    private fun head(uri: Uri) = app.contentResolver.openInputStream(uri)!!.use { it.readNBytes(2) }

    private fun showHeight(): MeasureResultActivity {
        // A 60 x 80 bitmap is enough, as only the file's format and presence matter.
        val photo = IFileUtils.getInstance().saveBitmap2Jpg(Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888))
        return host().let {
            MeasureResultActivity.showMeasureResult(it, MeasureInfo(objHeight = 100f, imagePath = photo))
            next(it, MeasureResultActivity::class.java)
        }
    }

    @Test
    fun heightResultIsCopiedAndSavedToTheAlbum() {
        val result = showHeight()
        // A height result shows a single image, so the tab indicator stays hidden.
        assertEquals(View.INVISIBLE, result.binding.indicator.visibility)
        result.binding.tvCopy.performClick()
        assertEquals("已复制到剪贴板", lastToast())
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clip holds the height formatted with two decimals and its unit.
        assertEquals("100.00cm", clip.getItemAt(0).text.toString())

        result.binding.tvSave.performClick()
        // Saving finishes off the main thread, so the test loops until the toast appears.
        waitUntil { lastToast() == "已保存到相册" }
        val album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        // Reads the id and display name of the first row of the external images table.
        val (id, name) = app.contentResolver.query(album, projection, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            it.getLong(0) to it.getString(1)
        }
        // The album copy is named after the screen title and written as PNG, even though the
        // source photo is a JPEG.
        assertEquals("${result.binding.tvTitle.text}.png", name)
        assertArrayEquals(PNG, head(ContentUris.withAppendedId(album, id)))
    }

    @Test
    fun shareSendsTheImageThroughTheFileProviderWithReadPermission() {
        val result = showHeight()
        // The title starts with the prefix for photo measurements.
        assertTrue(result.binding.tvTitle.text.startsWith("拍照测量"))
        result.binding.tvShare.performClick()
        // The share intent is started asynchronously, so the test waits for it.
        waitUntil { shadowOf(result).peekNextStartedActivity() != null }
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", send.type)
        // The read grant lets the receiving app open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI comes from the FileProvider with this authority.
        assertEquals("com.torvato.lib_base.fileProvider", uri.authority)
        // The shared stream is the original JPEG photo, not a re-encoded copy.
        assertArrayEquals(JPEG, head(uri))
    }
}
