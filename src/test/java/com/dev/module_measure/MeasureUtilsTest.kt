package com.dev.module_measure

import android.graphics.Bitmap
import android.graphics.Color
import com.dev.module_measure.utils.MeasureUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeasureUtilsTest {

    /** White 40 x 30 blocks on black, each at its (left, top). */
    private fun blocks(vararg at: Pair<Int, Int>): Bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.BLACK)
        // Each row is 40 px, so the stride equals the block width. A block reaching past the 120 x
        // 120 bitmap makes setPixels throw.
        for ((left, top) in at) setPixels(IntArray(40 * 30) { Color.WHITE }, 0, 40, left, top, 40, 30)
    }

    @Test
    fun offsetsBetweenTwoPhotosAreMeasuredOnTheirPixels() {
        // Loaded before the measuring calls. Its boolean result is not checked.
        OpenCVLoader.initDebug()
        // The second block is 12 px lower (42 - 30), so the vertical offset must be 12 within 0.5.
        assertEquals(12.0, MeasureUtils.calPicOffsetY(blocks(40 to 30), blocks(40 to 42)), 0.5)
        // The mean of the matched shifts: one block 12 px lower gives 12, two 17 px lower give 17.
        assertEquals(12, MeasureUtils.getOffsetHeightPixels(blocks(40 to 30), blocks(40 to 42)))
        assertEquals(17, MeasureUtils.getOffsetHeightPixels(blocks(10 to 30, 70 to 30), blocks(10 to 47, 70 to 47)))
    }
}
