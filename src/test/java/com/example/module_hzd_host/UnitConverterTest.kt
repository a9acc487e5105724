/*
 * Drives the unit converter screens for angle, area, weight and density through their two spinners
 * and two text fields. `Screen` looks up the shared view ids on whichever activity is opened, so
 * one helper serves all four screens. `units` sets both spinners and idles so their selection
 * listeners run. `convert` opens a screen, picks the units, then types. The units come first
 * because changing a unit clears both fields, which would wipe text typed earlier.
 */
package com.example.module_hzd_host

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.example.module_hzd_host.activity.jiaodu.MyJiaoduActivity
import com.example.module_hzd_host.activity.mianji.MyMianJiActivity
import com.example.module_hzd_host.activity.midu.MyMiDuActivity
import com.example.module_hzd_host.activity.zhongliang.MyZhongliangActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class UnitConverterTest {

    private class Screen(val activity: Activity) {
        val input = activity.requireViewById<EditText>(R.id.et_tab1)
        val output = activity.requireViewById<TextView>(R.id.et_tab2)
        val title = activity.requireViewById<TextView>(R.id.tvTitle)

        /**
         * The idle lets the spinners' item-selected callbacks run before the test types or reads.
         */
        fun units(from: Int, to: Int) {
            activity.requireViewById<Spinner>(R.id.spiner1).setSelection(from)
            activity.requireViewById<Spinner>(R.id.spiner2).setSelection(to)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(cls: Class<out Activity>): Screen {
        val screen = Screen(Robolectric.buildActivity(cls).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        // Whole numbers only: the code parses with toInt/toLong.
        assertEquals(InputType.TYPE_CLASS_NUMBER, screen.input.inputType)
        return screen
    }

    /**
     * `from` and `to` are spinner positions, and `shown` is the exact text expected in the output
     * field.
     */
    private class Case(val cls: Class<out Activity>, val title: String, val from: Int, val to: Int, val typed: String, val shown: String)

    private fun convert(cls: Class<out Activity>, from: Int, to: Int, input: String): Screen =
        open(cls).apply { units(from, to); this.input.setText(input) }

    @Test
    fun eachConverterShowsTheTypedNumberInTheOtherUnitByItsFactor() {
        listOf(
            Case(MyJiaoduActivity::class.java, "角度", 3, 1, "180", "3.14159274"), // 度 → 弧度
            Case(MyJiaoduActivity::class.java, "角度", 0, 3, "6000000", "2160000000"), // 圆周 → 度, past Int range
            Case(MyJiaoduActivity::class.java, "角度", 2, 3, "30000000", "2700000000"), // 直角 → 度, past Int range
            Case(MyMianJiActivity::class.java, "面积", 0, 1, "250", "2.5"), // 平方毫米 → 平方厘米
            Case(MyZhongliangActivity::class.java, "重量", 3, 0, "3", "3000000000"), // 吨 → 毫克
            Case(MyMiDuActivity::class.java, "密度", 2, 0, "3", "3.0E-6"), // 千克/立方米 → 千克/立方厘米
        ).forEach { case ->
            val screen = convert(case.cls, case.from, case.to, case.typed)
            assertEquals(case.title, screen.title.text.toString())
            // The title is the assertion message, so a failure names the converter.
            assertEquals(case.title, case.shown, screen.output.text.toString())
        }
    }

    @Test
    fun theSameUnitCopiesTheTextAndChangingAUnitClearsBothFields() {
        val screen = convert(MyZhongliangActivity::class.java, 1, 1, "42")
        assertEquals("42", screen.output.text.toString())

        // Moving only the second spinner is enough to clear both the input and the output.
        screen.units(1, 2)
        assertEquals("", screen.input.text.toString())
        assertEquals("", screen.output.text.toString())
    }

    @Test
    fun theFieldTakesNineDigitsSoTheLargestProductStaysInRange() {
        val screen = convert(MyMiDuActivity::class.java, 0, 3, "3000000000") // 千克/立方厘米 → 克/立方米
        // Of the ten typed digits only nine are kept, so the input becomes 300,000,000.
        assertEquals("300000000", screen.input.text.toString())
        // 300,000,000 × 10⁹ (1 kg/cm³ = 10⁹ g/m³) = 3 × 10¹⁷, below Long.MAX_VALUE (about 9.22 ×
        // 10¹⁸).
        assertEquals("300000000000000000", screen.output.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun densityUnitsShowWholeInBothSpinners() {
        val screen = open(MyMiDuActivity::class.java)
        for (unit in 0 until 4) {
            screen.units(unit, unit)
            for (id in listOf(R.id.spiner1, R.id.spiner2)) {
                val shown = screen.activity.requireViewById<Spinner>(id).selectedView as TextView
                assertTrue(shown.text.toString(),
                    shown.paint.measureText(shown.text.toString()) <= shown.width - shown.totalPaddingLeft - shown.totalPaddingRight)
            }
        }
    }
}
