/*
 * Drives each tool screen through its own buttons and reads the results back from its views: base
 * and unit conversion, the calculator and its history, the LCD colour test, the light meter,
 * full-screen text and the noise monitor. The helpers open an activity through its whole setup,
 * click views by id in the order given, and read their texts. Calculator results land in the
 * static HpGongJuHistoryListActivity.HISTORY, and the noise tests install a process-wide
 * ShadowAudioRecord source. Both are reset after every test so one test's data never reaches the
 * next.
 */
package com.torvato.module_hp_tool

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.torvato.module_hp_tool.activity.HpGongJuChangDuActivity
import com.torvato.module_hp_tool.activity.HpGongJuFullTextActivity
import com.torvato.module_hp_tool.activity.HpGongJuGuangXianActivity
import com.torvato.module_hp_tool.activity.HpGongJuHistoryListActivity
import com.torvato.module_hp_tool.activity.HpGongJuJiSuanActivity
import com.torvato.module_hp_tool.activity.HpGongJuJinZhiActivity
import com.torvato.module_hp_tool.activity.HpGongJuLCDActivity
import com.torvato.module_hp_tool.activity.HpGongJuTjActivity
import com.torvato.module_hp_tool.activity.HpSleepMonitorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun reset() {
        // HISTORY is static and outlives each activity, so without this the entries from one test
        // would show in the next test's history list.
        HpGongJuHistoryListActivity.HISTORY.clear()
        // The audio source provider belongs to the shadow class rather than to one recorder, so it
        // would keep feeding samples to later tests.
        ShadowAudioRecord.clearSource()
    }

    /**
     * A null intent opens the screen plainly. The history test passes the intent the calculator
     * started, so that screen opens as the app would open it.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(screen, intent).setup().get()

    /**
     * Clicks run in the order given, so a list of ids reads as a key sequence.
     */
    private fun Activity.press(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }
    private fun Activity.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    @Test
    fun baseConversionShowsATypedNumberInTheOtherBases() {
        val screen = open(HpGongJuJinZhiActivity::class.java)
        // Focus picks the field the keypad writes to, and so the base the typed digits are read
        // in.
        screen.findViewById<View>(R.id.ten_edit).requestFocus()
        screen.press(R.id.but_2, R.id.but_5, R.id.but_5)
        // 255 = 2·64 + 7·8 + 7 = 0o377, 15·16 + 15 = 0xFF, and eight binary ones.
        assertEquals(listOf("11111111", "377", "255", "FF"), screen.texts(R.id.two_edit, R.id.eight_edit, R.id.ten_edit, R.id.sixteen_edit))
        screen.findViewById<View>(R.id.sixteen_edit).requestFocus()
        screen.press(R.id.but_a)
        // Appending A to FF gives FFA = 15·256 + 15·16 + 10 = 4090, which is 0o7772 and twelve
        // binary digits.
        assertEquals(listOf("111111111010", "7772", "4090"), screen.texts(R.id.two_edit, R.id.eight_edit, R.id.ten_edit))
        screen.findViewById<View>(R.id.two_edit).requestFocus()
        screen.press(R.id.but_2) // not a binary digit: the other bases are cleared
        assertEquals(listOf("", "", ""), screen.texts(R.id.eight_edit, R.id.ten_edit, R.id.sixteen_edit))
    }

    @Test
    fun lengthConvertsBetweenItsSevenUnitsAndCleansAll() {
        val screen = open(HpGongJuChangDuActivity::class.java)
        screen.findViewById<View>(R.id.mi_edit).requestFocus()
        screen.press(R.id.number1, R.id.dot, R.id.number5)
        val units = intArrayOf(R.id.kmi_edit, R.id.mi_edit, R.id.fenmi_edit, R.id.limi_edit, R.id.haomi_edit, R.id.weimi_edit, R.id.nami_edit)
        // 1.5 in mi_edit gives 0.0015 in kmi_edit (÷1000). Down the remaining fields each value is
        // the last one ×10, ×10, ×10, ×1000, ×1000.
        assertEquals(listOf("0.0015", "1.5", "15", "150", "1500", "1500000", "1500000000"), screen.texts(*units))
        screen.press(R.id.clean_all)
        assertEquals(List(7) { "" }, screen.texts(*units))
    }

    @Test
    fun volumeConvertsBetweenItsSixUnits() {
        val screen = open(HpGongJuTjActivity::class.java)
        screen.findViewById<View>(R.id.l_edit).requestFocus()
        screen.press(R.id.number2)
        // 2 in l_edit shows unchanged in dm_edit, so those two units are equal. Along m_edit,
        // dm_edit, cm_edit and mm_edit each step is a factor of 1000, and ml_edit matches cm_edit.
        assertEquals(listOf("0.002", "2", "2000", "2000000", "2", "2000"),
            screen.texts(R.id.m_edit, R.id.dm_edit, R.id.cm_edit, R.id.mm_edit, R.id.l_edit, R.id.ml_edit))
    }

    @Test
    fun calculatorKeysComputeOnEqual() {
        val screen = open(HpGongJuJiSuanActivity::class.java)
        // Worked cases: 12+3×4 = 24 shows multiplication before addition. (1+2)/4−10% = 0.75−0.1.
        // √9 + sin30·2² = 3 + 0.5·4, so angles are in degrees. cos60 + tan45 + 2³ + 2^3 = 0.5 + 1
        // + 8 + 8. ln e + log10³ = 1 + 3. 2E3 + π is shown to six decimals. 51, backspace, ± gives
        // −5. 25×4 shows no decimal part.
        mapOf(
            intArrayOf(R.id.number1, R.id.number2, R.id.add, R.id.number3, R.id.multi, R.id.number4) to "24",
            intArrayOf(R.id.lbracket, R.id.number1, R.id.add, R.id.number2, R.id.rbracket, R.id.division, R.id.number4,
                R.id.subtract, R.id.number1, R.id.number0, R.id.precent) to "0.65",
            intArrayOf(R.id.squareroot, R.id.number9, R.id.rbracket, R.id.add, R.id.sin, R.id.number3, R.id.number0,
                R.id.rbracket, R.id.multi, R.id.number2, R.id.square) to "5",
            intArrayOf(R.id.cos, R.id.number6, R.id.number0, R.id.rbracket, R.id.add, R.id.tan, R.id.number4, R.id.number5,
                R.id.rbracket, R.id.add, R.id.number2, R.id.cube, R.id.add, R.id.number2, R.id.xncifang, R.id.number3) to "17.5",
            intArrayOf(R.id.ln, R.id.e, R.id.rbracket, R.id.add, R.id.log, R.id.tenncifang, R.id.number3, R.id.rbracket) to "4",
            intArrayOf(R.id.number2, R.id.EE, R.id.number3, R.id.add, R.id.PI) to "2003.141593",
            intArrayOf(R.id.number5, R.id.number1, R.id.backspace, R.id.plusorminus) to "-5",
            intArrayOf(R.id.number2, R.id.number5, R.id.multi, R.id.number4) to "100",
        ).forEach { (keys, result) ->
            screen.press(R.id.allclear, *keys, R.id.equal)
            // allclear starts each case empty, and the typed expression is the failure message.
            assertEquals(screen.texts(R.id.edit_text)[0], result, screen.texts(R.id.text_view)[0])
        }
    }

    @Test
    fun calculatorShowsAnErrorForWhatCannotBeComputed() {
        val screen = open(HpGongJuJiSuanActivity::class.java)
        // Division by zero and a trailing operator both give the same error text.
        for (keys in listOf(intArrayOf(R.id.number5, R.id.division, R.id.number0), intArrayOf(R.id.number5, R.id.add))) {
            screen.press(R.id.allclear, *keys, R.id.equal)
            assertEquals("错误", screen.texts(R.id.text_view)[0])
        }
        // Failed evaluations add nothing to the shared history.
        assertTrue(HpGongJuHistoryListActivity.HISTORY.isEmpty())
    }

    @Test
    fun historyListsPastResultsAndCleanAllEmptiesIt() {
        val screen = open(HpGongJuJiSuanActivity::class.java)
        screen.press(R.id.number1, R.id.add, R.id.number1, R.id.equal, R.id.history)
        val history = open(HpGongJuHistoryListActivity::class.java, shadowOf(app).nextStartedActivity)
        val list = history.findViewById<ListView>(R.id.historylist)
        // Each entry reads as expression=result.
        assertEquals(listOf("1+1=2"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        history.press(R.id.clean_all)
        assertEquals(0, list.adapter.count)
    }

    @Test
    fun lcdTapsShowTheNextColour() {
        val screen = open(HpGongJuLCDActivity::class.java)
        val panel = screen.findViewById<View>(R.id.lcd_ll)
        // The colour is checked after every tap, so the order is fixed and the first tap already
        // gives black.
        for (colour in listOf(Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE)) {
            panel.performClick()
            assertEquals(colour, (panel.background as ColorDrawable).color)
        }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lcd_tv).visibility)
    }

    @Test
    fun lightMeterShowsTheSensorsLux() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        // The sensor is added before the screen opens, so the screen can register for it when it
        // starts.
        sensors.addSensor(light)
        val screen = open(HpGongJuGuangXianActivity::class.java)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(321.4f)).setTimestamp(1).build())
        // A reading of 321.4 is shown as the whole number 321.
        assertEquals("321 lux", screen.texts(R.id.tv_light)[0])
    }

    @Test
    fun fullTextSettingsApplyAndBackCloses() {
        val screen = open(HpGongJuFullTextActivity::class.java)
        val normal = screen.findViewById<TextView>(R.id.text_normal)
        val rainbow = screen.findViewById<TextView>(R.id.text_rainbow)
        screen.press(R.id.layout_root)
        var dialog = ShadowDialog.getLatestDialog()
        // Progress 70 is shown as 80sp, so the size is the progress plus 10.
        dialog.findViewById<SeekBar>(R.id.seek_bar).progress = 70
        assertEquals("字体大小：80sp", dialog.findViewById<TextView>(R.id.tv_font_size).text)
        dialog.findViewById<View>(R.id.bt_text_color).performClick()
        dialog.findViewById<View>(R.id.bt_back_color).performClick()
        dialog.findViewById<RadioButton>(R.id.radio_rainbow).isChecked = true
        dialog.findViewById<View>(R.id.bt_submit).performClick()
        assertEquals(View.GONE, normal.visibility)
        assertEquals(View.VISIBLE, rainbow.visibility)
        assertEquals(Color.BLACK, normal.currentTextColor)
        assertEquals(Color.RED, (screen.findViewById<View>(R.id.layout_root).background as ColorDrawable).color)
        // textSize is in pixels, so 80 sp is multiplied by the scaled density.
        assertEquals(80 * app.resources.displayMetrics.scaledDensity, rainbow.textSize)
        screen.press(R.id.layout_root)
        dialog = ShadowDialog.getLatestDialog()
        // Choosing normal again hides the rainbow text and brings the normal view back.
        dialog.findViewById<RadioButton>(R.id.radio_normal).isChecked = true
        dialog.findViewById<View>(R.id.bt_submit).performClick()
        assertEquals(View.VISIBLE, normal.visibility)
        screen.press(R.id.full_back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noiseMonitorShowsTheDecibelsWhileItRuns() {
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    data.fill(100, offset, offset + size) // amplitude 100: 10·log10(100²) = 40 dB
                    return size
                }
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open(HpSleepMonitorActivity::class.java)
        screen.press(R.id.start_bt)
        // Reading happens off the main thread. The sleep gives it time to read, and idle() follows
        // before the text is checked.
        Thread.sleep(300)
        idle()
        assertEquals("40 dB", screen.texts(R.id.sleep_focus_time_text)[0])
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.stop_bt, R.id.start_bt).map { screen.findViewById<View>(it).visibility })
        screen.press(R.id.stop_bt)
        Thread.sleep(800)
        idle()
        // After stopping, the text falls back to 0 dB and the start button returns.
        assertEquals("0 dB", screen.texts(R.id.sleep_focus_time_text)[0])
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.start_bt).visibility)

        // Stopped and started again within one reading: the old run ends with its own recorder.
        val failures = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions on the recording threads never reach the test thread, so the default handler
        // collects them. The finally block restores the old handler so it does not leak into later
        // tests.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        try {
            screen.press(R.id.start_bt)
            Thread.sleep(100)
            // Stop followed at once by start overlaps the old run's last read with the new run.
            screen.press(R.id.stop_bt, R.id.start_bt)
            Thread.sleep(300)
            screen.press(R.id.stop_bt)
            // The long wait lets both runs finish, so anything they throw on the way out is
            // collected before the handler is restored.
            Thread.sleep(1200)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(listOf<Throwable>(), failures)
    }

    @Test
    fun noiseMonitorAsksForTheMicrophoneAndRecordsOnlyOnceGranted() {
        val screen = open(HpSleepMonitorActivity::class.java)
        val start = screen.findViewById<View>(R.id.start_bt)
        // No permission has been granted, so start first shows a dialog.
        screen.press(R.id.start_bt)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The dialog's positive button led to this permission request.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Start still showing means nothing records before the grant.
        assertEquals(View.VISIBLE, start.visibility)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Robolectric does not deliver the request's answer by itself, so the test passes the
        // grant to the screen.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(View.GONE, start.visibility)
        // Stopping ends the recording, so it does not outlive the test.
        screen.press(R.id.stop_bt)
    }
}
