/*
 * Exercises several tool screens with native graphics: the date-difference activity and fragment,
 * the ruler view and the counter. The date tests pick times with pickTime on the latest dialog's
 * number wheels and read the result TextViews through texts. The default time zone is pinned to
 * Asia/Shanghai before each test and restored afterwards, so formatted times and hour counts do
 * not depend on the machine's zone. The ruler test touches the view, draws it into a bitmap and
 * recreates the activity. The counter test clicks buttons by their labels.
 */
package com.torvato.module_hp_tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvato.module_hp_tool.activity.HpGongJuCountActivity
import com.torvato.module_hp_tool.activity.HpGongJuRiQiActivity
import com.torvato.module_hp_tool.activity.HpGongJuRulerActivity
import com.torvato.module_hp_tool.fragment.FwRiQiJiSuanFragment
import com.torvato.module_hp_tool.view.RulerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DateRulerCountTest {
    /**
     * Captured when the test object is built, which happens before pinZone changes the default.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun pinZone() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    @Test
    fun dateActivityShowsTheDifferenceOfBothPickedTimes() {
        val root = Robolectric.buildActivity(HpGongJuRiQiActivity::class.java).setup().get().window.decorView
        root.findViewById<View>(R.id.startDateTimeWarp).performClick()
        pickTime(2023, 1, 1, 0, 0, 0)
        root.findViewById<View>(R.id.endDateTimeWarp).performClick()
        pickTime(2024, 2, 5, 1, 30, 15) // 400 days, 1 hour, 30 minutes and 15 seconds later
        // Worked out: 2023 has 365 days and January 2024 has 31, so 5 February is 400 days on.
        // Since 400 = 13 × 30 + 10, that gives 13月10天, and 400 = 365 + 30 + 5 gives 1年1月5天. Then
        // 400 × 24 + 1 = 9601 hours, 9601 × 60 + 30 = 576090 minutes, and 576090 × 60 + 15 =
        // 34565415 seconds.
        assertEquals(listOf("2023-01-01 00:00:00", "2024-02-05 01:30:15", "400天", "13月10天", "1年1月5天",
            "9601小时30分钟", "576090分钟", "34565415秒"),
            root.texts(R.id.startDateTime, R.id.endDateTime, R.id.dayShow, R.id.monthShow, R.id.yearShow,
                R.id.hourShow, R.id.minuteShow, R.id.secondShow))
    }

    @Test
    fun dateFragmentComputesFromItsDefaultStartWhenTheEndIsPicked() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FwRiQiJiSuanFragment()).commitNow()
        val root = host.window.decorView
        root.findViewById<View>(R.id.endDateTimeWarp).performClick()
        // The fragment's picker has five wheels and no seconds wheel, so pickTime receives five
        // values.
        pickTime(2024, 1, 2, 1, 30)
        // Going back 25 h 30 min from 2024-01-02 01:30 gives 2024-01-01 00:00, the fragment's
        // default start; one whole day shows as 0月1天 and 0年0月1天.
        assertEquals(listOf("2024-01-02 01:30", "1天", "0月1天", "0年0月1天", "25小时30分钟", "1530分钟"),
            root.texts(R.id.endDateTime, R.id.dayShow, R.id.monthShow, R.id.yearShow, R.id.hourShow, R.id.minuteShow))
    }

    @Test
    fun rulerDrawsTicksAndKeepsItsLineAcrossRecreation() {
        val controller = Robolectric.buildActivity(HpGongJuRulerActivity::class.java).setup()
        val ruler = controller.get().findViewById<RulerView>(R.id.rulerView)
        // A touch down at x = 300 moves the line there, and lineX must still read 300 after
        // recreation.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 500f, 0))
        val bitmap = Bitmap.createBitmap(ruler.width, ruler.height, Bitmap.Config.ARGB_8888)
        ruler.draw(Canvas(bitmap))
        // The black pixel at the top-left edge is a tick; the orange pixel two rows above the
        // bottom at x = 300 is the line drawn at the touch.
        assertEquals(Color.BLACK, bitmap.getPixel(0, 2))
        assertEquals(Color.rgb(0xFF, 0x98, 0x00), bitmap.getPixel(300, ruler.height - 2))
        val kedu = ruler.kedu
        assertTrue(kedu > 0)
        // recreate rebuilds the activity, and the new RulerView must come back with the same lineX
        // and kedu.
        controller.recreate()
        val again = controller.get().findViewById<RulerView>(R.id.rulerView)
        assertEquals(300f, again.lineX)
        assertEquals(kedu, again.kedu)
    }

    @Test
    fun counterCountsDownUpAndResets() {
        val root = Robolectric.buildActivity(HpGongJuCountActivity::class.java).setup().get().window.decorView
        // Lets data binding set the initial value before it is read.
        idle()
        val value = root.findViewById<TextView>(R.id.tv_val)
        assertEquals("0", value.text)
        root.click("+")
        root.click("+")
        root.click("-")
        assertEquals("1", value.text)
        root.click("-")
        root.click("-")
        // The count goes below zero instead of stopping at 0.
        assertEquals("-1", value.text)
        root.click("重置")
        assertEquals("0", value.text)
    }
}
