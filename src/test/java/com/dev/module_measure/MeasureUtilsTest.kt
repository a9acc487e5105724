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

    /** A white 40 x 30 block on black, its top at [top]. */
    private fun block(top: Int): Bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.BLACK)
        setPixels(IntArray(40 * 30) { Color.WHITE }, 0, 40, 40, top, 40, 30)
    }

    @Test
    fun offsetsBetweenTwoPhotosAreMeasuredOnTheirPixels() {
        OpenCVLoader.initDebug()
        assertEquals(12.0, MeasureUtils.calPicOffsetY(block(30), block(42)), 0.5)
        // One matching block 12 px lower: the halving average gives (0 + 12) / 2.
        assertEquals(6, MeasureUtils.getOffsetHeightPixels(block(30), block(42)))
    }
}
