package com.dev.module_measure

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import com.dev.module_measure.MeasureTestSupport.app
import com.dev.module_measure.MeasureTestSupport.host
import com.dev.module_measure.MeasureTestSupport.idle
import com.dev.module_measure.MeasureTestSupport.next
import com.dev.module_measure.MeasureTestSupport.waitUntil
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.widget.AreaImage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sandbox of its own, so utilcode starts unset as in a freshly started app. */
@RunWith(PhoneStartRunner::class)
@Config(instrumentedPackages = ["com.blankj.utilcode"])
class MeasureAreaTest {

    /** The area entry: three shots, then the photo opens the drawing screen. */
    private fun startArea(): MeasureAreaActivity {
        // With permission granted, three presses go through every shot, and the third opens the
        // drawing screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = host().let { CameraActivity.startMeasureArea(it); next(it, CameraActivity::class.java) }
        repeat(3) {
            camera.binding.capture.performClick()
            idle()
        }
        return next(camera, MeasureAreaActivity::class.java)
    }

    private fun AreaImage.tap(x: Float, y: Float) {
        // A point is added by a single ACTION_UP at view coordinates, with zero times and meta
        // state.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A 200 px square; the last tap lands near the first point and closes it. */
    private fun AreaImage.drawSquare() {
        // (30, 28) lies about 12.8 px from (20, 20), close enough to close the shape rather than
        // add a fifth point.
        for ((x, y) in listOf(20f to 20f, 220f to 20f, 220f to 220f, 20f to 220f, 30f to 28f)) tap(x, y)
    }

    @Test
    fun tapsAddPointsAndUndoRedoDeleteEditTheShape() {
        val b = startArea().binding
        val image = b.ivOriginPic
        // Three points without a closing tap leave measuring disabled.
        for ((x, y) in listOf(20f to 20f, 220f to 20f, 220f to 220f)) image.tap(x, y)
        assertFalse(b.tvMeasure.isEnabled)
        b.tvUndo.performClick()
        // Undo drops (220, 220). The tap at (25, 25), about 7.1 px from the first point, closes
        // the shape.
        image.tap(25f, 25f)
        assertTrue(b.tvMeasure.isEnabled)
        assertEquals(1f, b.tvMeasure.alpha)
        // Closing is a new edit: redo has nothing left to bring back and the shape stays closed.
        b.tvRedo.performClick()
        assertTrue(b.tvMeasure.isEnabled)
        b.tvUndo.performClick()
        assertFalse(b.tvMeasure.isEnabled)
        b.tvRedo.performClick()
        assertTrue(b.tvMeasure.isEnabled)
        // Delete clears the shape and fades the button to 0.7. Redo does not bring the shape back.
        b.tvDelete.performClick()
        assertFalse(b.tvMeasure.isEnabled)
        assertEquals(0.7f, b.tvMeasure.alpha)
        b.tvRedo.performClick()
        assertFalse(b.tvMeasure.isEnabled)

        // With no points there is nothing to measure: the call ends with an error, not waiting.
        b.tvUndo.performClick()
        // Unconfined runs startMeasure on this thread up to its first suspension. Being completed
        // right away means it never waited.
        val measuring = CoroutineScope(Dispatchers.Unconfined).async { image.startMeasure() }
        assertTrue(measuring.isCompleted)
    }

    @Test
    fun measureLabelsTheEdgesAndShowsTheAreaUnderTwoTabs() {
        val area = startArea()
        val image = area.binding.ivOriginPic
        image.drawSquare()
        area.binding.tvMeasure.performClick()
        // Measuring runs off the main thread, so the test waits until the result screen is
        // requested.
        waitUntil { shadowOf(area).peekNextStartedActivity() != null }
        assertTrue(area.isFinishing)

        // Each edge is labelled with its length, 200 px * cos 45° / 100, at its middle.
        val labels = mutableListOf<String>()
        val offsets = mutableListOf<Pair<Float, Float>>()
        // This Canvas records each drawTextOnPath call instead of painting it.
        image.draw(object : Canvas(Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)) {
            override fun drawTextOnPath(text: String, path: Path, hOffset: Float, vOffset: Float, paint: Paint) {
                labels += text
                offsets += hOffset to vOffset
            }
        })
        assertEquals(List(4) { "1.41m" }, labels)
        assertEquals(listOf(100f to 0f, 0f to 0f, 100f to 0f, 0f to 0f), offsets)

        val result = next(area, MeasureResultActivity::class.java)
        val info = result.intent.getSerializableExtra("extra_data", MeasureInfo::class.java)!!
        // Each side is 1.41 m, and 1.414² gives 2.00 ㎡.
        assertEquals("2.00㎡", info.areaResult)
        assertTrue(File(info.areaImgPath).isFile)
        val tabs = result.binding.indicator
        // An area result gets two tabs and two pages, and the single-value text is hidden.
        assertEquals(listOf("测量结果", "原图"), List(tabs.tabCount) { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, result.binding.container.adapter!!.itemCount)
        assertEquals(View.GONE, result.binding.tvResult.visibility)
    }
}
