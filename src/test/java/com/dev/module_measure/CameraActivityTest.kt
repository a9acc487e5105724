/*
 * Robolectric tests of the camera height screen. Each test starts it from a bare host activity and
 * drives it through its body-height and instruction dialogs, the capture button and fake
 * orientation-sensor pitches. The helpers in MeasureTestSupport run the main looper and build
 * whatever screen was started next. Results are read from the MeasureInfo extra that
 * MeasureResultActivity receives.
 */
package com.dev.module_measure

import android.Manifest
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dev.module_measure.MeasureTestSupport.app
import com.dev.module_measure.MeasureTestSupport.host
import com.dev.module_measure.MeasureTestSupport.idle
import com.dev.module_measure.MeasureTestSupport.lastToast
import com.dev.module_measure.MeasureTestSupport.next
import com.dev.module_measure.MeasureTestSupport.nextController
import com.dev.module_measure.MeasureTestSupport.orientationSensor
import com.dev.module_measure.MeasureTestSupport.tilt
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.dialog.InputDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    /**
     * Use this when the activity alone is enough; startHeightController keeps the controller for
     * pausing, stopping or recreating.
     */
    private fun startHeight(): CameraActivity = startHeightController().get()

    /**
     * The host fires the start intent, and nextController checks it targets CameraActivity before
     * building it.
     */
    private fun startHeightController() =
        host().let { CameraActivity.startMeasureHeight(it); nextController(it, CameraActivity::class.java) }

    /**
     * The idle lets the pending transaction that shows the dialog commit; without it
     * findFragmentByTag returns null and the cast throws.
     */
    private fun dialogView(activity: CameraActivity, tag: String): View {
        idle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Returns the instruction list's row count, then presses tvStart and idles so the dialog is
     * dealt with before the test goes on.
     */
    private fun instructionRows(activity: CameraActivity): Int {
        val view = dialogView(activity, "instruction_dialog")
        val rows = view.requireViewById<RecyclerView>(R.id.rvInst).adapter!!.itemCount
        view.requireViewById<View>(R.id.tvStart).performClick()
        idle()
        return rows
    }

    @Test
    fun bodyHeightDialogChecksTheInputAndTakesMetresThroughTheUnitPopup() {
        val activity = startHeight()
        // The body-height input dialog opens on its own at launch.
        val dialog = dialogView(activity, "set_height_dialog")
        val content = dialog.requireViewById<EditText>(R.id.tvContent)
        val confirm = dialog.requireViewById<View>(R.id.tvConfirm)

        // Each rejection is a toast. An empty field gives the first message; a bare "." and an
        // over-large 301 both give the second.
        confirm.performClick()
        assertEquals("请先输入内容", lastToast())
        content.setText(".")
        confirm.performClick()
        assertEquals("请输入合适的身高", lastToast())
        content.setText("301")
        confirm.performClick()
        assertEquals("请输入合适的身高", lastToast())

        // The unit popup's bottom entry switches the dialog to metres, so 1.75 is stored and shown
        // as 175cm.
        dialog.requireViewById<View>(R.id.tvUnit).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(R.id.bottomUnit).performClick()
        assertEquals("米(m)", dialog.requireViewById<TextView>(R.id.tvUnit).text.toString())
        content.setText("1.75")
        confirm.performClick()

        assertEquals("175cm", activity.binding.tvBodyHeight.text.toString())
        // On the first launch the instructions follow the height dialog: placed objects, 3 steps.
        assertEquals(3, instructionRows(activity))
    }

    @Test
    fun placeAndHangTabsSwitchTheStepsAndTheInstructions() {
        // With the permission granted, a press of capture shoots instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = startHeight()
        val b = activity.binding

        // In the hanging mode the instructions have 4 steps, and the place tab loses its
        // highlight.
        b.tvHangHeight.performClick()
        assertEquals(4, instructionRows(activity))
        assertNull(b.tvPlaceHeight.background)
        // The first hanging shot advances to step 2, aimed at the ground below the object, and
        // shows the measuring line.
        b.capture.performClick()
        idle()
        assertEquals("地面", b.tvLocate.text.toString())
        assertEquals("步骤2.黄线对准物体正下方地面后拍摄", b.tvStepInfo.text.toString())
        assertEquals(View.VISIBLE, b.llMeasureLine.visibility)

        // Switching back restores 3 steps and hides the line; the next shot there is labelled as
        // the bottom.
        b.tvPlaceHeight.performClick()
        assertEquals(3, instructionRows(activity))
        assertNull(b.tvHangHeight.background)
        assertEquals(View.GONE, b.llMeasureLine.visibility)
        b.capture.performClick()
        idle()
        assertEquals("底部", b.tvLocate.text.toString())
    }

    /**
     * Worked example: eyes at 170 cm (camera 155 cm), a 100 cm object 300 cm away. Upright the pitch
     * is -90; aiming at the bottom it is -90 + atan(155/300) = -62.676 and at the top
     * -90 + atan(55/300) = -79.611. The law of sines gives 100 cm (the former angle3 gave 137.34).
     */
    @Test
    fun heightComesFromThePitchOfEachOfTheThreeShots() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The sensor must be added before launch so the screen finds it when it registers its
        // listener.
        val sensor = orientationSensor()
        val controller = startHeightController()
        val activity = controller.get()
        // Each pitch is sent before its shot, so each shot records the angle given in the doc
        // comment.
        for (pitch in floatArrayOf(-90f, -62.676f, -79.611f)) {
            tilt(sensor, pitch)
            activity.binding.capture.performClick()
            idle()
            if (pitch == -90f) {
                // Sent to the background after the first shot: no readings until it is back.
                controller.pause().stop()
                assertTrue(shadowOf(app.getSystemService(SensorManager::class.java)).listeners.isEmpty())
                controller.restart().resume()
            }
        }
        // The third shot ends the screen and starts the result screen.
        assertTrue(activity.isFinishing)

        val result = next(activity, MeasureResultActivity::class.java)
        // The class-typed getSerializableExtra needs API 33 or later.
        val info = result.intent.getSerializableExtra("extra_data", MeasureInfo::class.java)!!
        assertEquals(100f, info.objHeight, 0.01f)
        assertTrue(File(info.imagePath).isFile)
        // The result screen prints the height with two decimals.
        assertEquals("测量高度：100.00cm", result.binding.tvResult.text.toString())
    }

    /**
     * Hanging: camera 155 cm, a lamp 200 cm away hanging from 190 to 240 cm. The ground below it is
     * at -90 + atan(155/200) = -52.224, its bottom at -90 - atan(35/200) = -99.926 and its top at
     * -90 - atan(85/200) = -113.025: the top's height less the bottom's is 50 cm.
     */
    @Test
    fun hangingHeightIsTheTopsHeightLessTheBottoms() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensor = orientationSensor()
        val activity = startHeight()
        activity.binding.tvHangHeight.performClick()
        // Hanging takes four shots: upright, the ground below, the bottom and the top.
        for (pitch in floatArrayOf(-90f, -52.224f, -99.926f, -113.025f)) {
            tilt(sensor, pitch)
            activity.binding.capture.performClick()
            idle()
        }
        val info = next(activity, MeasureResultActivity::class.java).intent.getSerializableExtra("extra_data", MeasureInfo::class.java)!!
        assertEquals(50f, info.objHeight, 0.01f)
    }

    @Test
    fun captureWithoutCameraPermissionAsksForItAndTakesNoPicture() {
        // No camera permission is granted here.
        val activity = startHeight()
        activity.binding.capture.performClick()
        idle()
        // The press asks for permission, keeps the preview hidden and stays on step 1.
        assertEquals(View.INVISIBLE, activity.binding.cameraView.visibility)
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("请开启相机权限", asked.requireViewById<TextView>(android.R.id.message).text.toString())
        assertEquals("步骤1: 手机垂直地面，拍摄物体整体图", activity.binding.tvStepInfo.text.toString())

        // Granted later in the system settings: the next press starts the camera, the one after
        // takes the picture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.binding.capture.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.cameraView.visibility)
        activity.binding.capture.performClick()
        idle()
        assertEquals("底部", activity.binding.tvLocate.text.toString())
    }

    /** Turning the phone recreates the screen, which shows its dialogs afresh, each once. */
    @Test
    fun aRecreatedScreenShowsItsDialogsAfreshOnce() {
        // Recreated twice, and a different height is entered each time.
        val controller = startHeightController()
        // Recreated first while the height dialog is open, then while the instructions are.
        for (height in listOf("170", "160")) {
            idle()
            controller.recreate()
            val activity = controller.get()
            idle()
            // Exactly one dialog fragment, the height InputDialog, exists after each recreation;
            // the instructions open at the second recreation are not carried over.
            assertEquals(listOf(InputDialog::class.java), activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass })
            val dialog = dialogView(activity, "set_height_dialog")
            dialog.requireViewById<EditText>(R.id.tvContent).setText(height)
            dialog.requireViewById<View>(R.id.tvConfirm).performClick()
            assertEquals("${height}cm", activity.binding.tvBodyHeight.text.toString())
        }
        // Confirming the last height brings up the 3-step instructions.
        assertEquals(3, instructionRows(controller.get()))
    }
}
