/*
 * Runs the measuring screens in Robolectric and checks what they show or switch. The spirit level,
 * the compass, the protractor and the flashlight each get a test. The tests fake readings through
 * the shadow SensorManager, a camera with a flash through the shadow CameraManager, and a fix
 * through the shadow LocationManager. Then they read the result from drawn pixels, view text,
 * torch state or toasts. The `sense` helper needs the sensor list from `addSensors`. Each reading
 * is visible only after the main looper has been idled.
 */
package com.example.module_hzd_host

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hzd_host.activity.FlashActivity
import com.example.module_hzd_host.activity.ljq.MyLiangJiaoQiActivity
import com.example.module_hzd_host.activity.ljq.ProtractorView
import com.example.module_hzd_host.activity.spiritlevel.SpiritLevelActivity
import com.example.module_hzd_host.activity.znz.CompassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeasureToolsTest {
    /**
     * Getters rather than stored values, so each access asks the current test's application for
     * its service.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val sensorManager get() = app.getSystemService(SensorManager::class.java)
    private val cameraManager get() = app.getSystemService(CameraManager::class.java)

    /**
     * Runs every task waiting on the main looper, such as posted UI updates and toasts, so the
     * assertions that follow see their effects.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Registers the two sensors in this order: index 0 is the accelerometer and index 1 is the
     * magnetometer, which `sense` relies on.
     */
    private fun addSensors() = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
        .map { SensorBuilder.newBuilder().setType(it).build().also { s -> shadowOf(sensorManager).addSensor(s) } }

    /** A magnetometer reading, then an accelerometer reading (the one that updates the screen). */
    private fun sense(sensors: List<Sensor>, gravity: FloatArray, field: FloatArray) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors[1], field).build())
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors[0], gravity).build())
        idle()
    }

    /**
     * Renders the view at its laid-out size, so it needs a view with nonzero width and height;
     * `Bitmap.createBitmap` rejects zero sizes.
     */
    private fun draw(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }

    /**
     * Scans every pixel for an exact ARGB match, so blended edge pixels of a shape do not count as
     * that colour.
     */
    private fun Bitmap.has(color: Int) = (0 until width).any { x -> (0 until height).any { y -> getPixel(x, y) == color } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun spiritLevelBubbleIsGreenWhenLevelAndMovesRedWhenTilted() {
        // The two bubble colours the level view is expected to paint: green when level, red when
        // tilted.
        val green = Color.parseColor("#4CAF50")
        val red = Color.parseColor("#F44336")
        val sensors = addSensors()
        val controller = Robolectric.buildActivity(SpiritLevelActivity::class.java).setup()
        val view = controller.get().requireViewById<View>(R.id.spirit_level_view)
        draw(view)

        // Gravity entirely on z means the phone lies flat, so the bubble should sit in the centre
        // and nothing on screen should be red.
        sense(sensors, floatArrayOf(0f, 0f, 9.81f), floatArrayOf(0f, 30f, -40f))
        val level = draw(view)
        assertEquals(green, level.getPixel(view.width / 2, view.height / 2))
        assertFalse(level.has(red))

        // Equal x and y components of 4 tilt the phone diagonally. The centre pixel stops being
        // red-bubble, red appears elsewhere and no green is left anywhere.
        sense(sensors, floatArrayOf(4f, 4f, 8f), floatArrayOf(0f, 30f, -40f))
        val tilted = draw(view)
        assertNotEquals(red, tilted.getPixel(view.width / 2, view.height / 2))
        assertTrue(tilted.has(red))
        assertFalse(tilted.has(green))

        // Away from the screen no sensor is listened to; back on it the bubble follows again.
        controller.pause()
        // After pause the shadow SensorManager holds no listeners at all, for either sensor.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
        controller.resume()
        sense(sensors, floatArrayOf(0f, 0f, 9.81f), floatArrayOf(0f, 30f, -40f))
        assertEquals(green, draw(view).getPixel(view.width / 2, view.height / 2))
    }

    @Test
    fun flashlightSwitchTurnsTheTorchOnAndOff() {
        // Registers camera "0" as having a flash unit, which the flashlight screen needs before it
        // will switch the torch.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val activity = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        val switch = activity.requireViewById<ImageView>(R.id.iv_switch)

        switch.performClick()
        // The first tap turns the torch on for camera "0" and marks the switch image as selected.
        // The second tap reverses both.
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertTrue(switch.isSelected)

        switch.performClick()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertFalse(switch.isSelected)
    }

    @Test
    fun flashlightWithoutAFlashSaysSoAndStaysOff() {
        // No camera is registered here, so the screen finds no flash to use.
        val activity = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        activity.requireViewById<ImageView>(R.id.iv_switch).performClick()
        idle()
        // The toast reads "当前设备没有闪光灯" (the device has no flash). The idle is needed because the
        // toast only appears once the main looper has run.
        assertEquals("当前设备没有闪光灯", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.requireViewById<ImageView>(R.id.iv_switch).isSelected)
    }

    @Test
    fun protractorArmFollowsTheTouchAndShowsAngleAndSupplement() {
        // The camera permission is granted up front, so the protractor screen opens without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MyLiangJiaoQiActivity::class.java).setup().get()
        val view = activity.requireViewById<ProtractorView>(R.id.protractor_view)
        val texts = listOf(R.id.tv_angle, R.id.tv_hudu, R.id.tv_bujiao, R.id.tv_bujiaohudu)
        fun shown() = texts.map { activity.requireViewById<TextView>(it).text.toString() }
        // Sends a single ACTION_DOWN at an offset from the view's centre. Screen y grows downward,
        // so a negative dy means above the centre.
        fun touch(dx: Float, dy: Float) {
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.width / 2f + dx, view.height / 2f + dy, 0))
        }
        // The touch points come from the view's size, so the view must already be laid out.
        assertTrue(view.width > 0)

        // An offset of (50, -86.6025) lies 60° above the right-hand base line, since
        // atan2(86.6025, 50) ≈ 60°. That gives 1.047 rad, a supplement of 120° and a supplement of
        // 2.094 rad.
        touch(50f, -86.6025f)
        assertEquals(listOf("角度：60.0°", "弧度：1.047", "补角：120.0°", "补角弧度：2.094"), shown())

        // Below the base line, on the right, the arm stays on 0°.
        touch(100f, 30f)
        // The point (100, 30) lies 30 px below the centre. It shows 0°, 0.000 rad, a supplement of
        // 180° and a supplement of 3.142 rad (π to three places).
        assertEquals(listOf("角度：0.0°", "弧度：0.000", "补角：180.0°", "补角弧度：3.142"), shown())
    }

    @Test
    fun compassRouteShowsTheHeadingAndTheLastKnownLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // A GPS fix at 31.23, 121.47 with the current time. The compass screen shows it as its
        // last known location.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23
            longitude = 121.47
            time = System.currentTimeMillis()
        })
        val sensors = addSensors()
        // Opens the compass through its ARouter path, then takes the intent that navigation
        // started. The activity is built from that intent.
        ARouter.getInstance().build("/module_early_warning_ll/route/CompassActivity").navigation()
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CompassActivity::class.java, intent).setup().get()
        // Latitude and longitude are printed with six decimals, after the labels 纬度 and 经度.
        assertEquals("纬度：31.230000", activity.requireViewById<TextView>(R.id.tv_lat).text.toString())
        assertEquals("经度：121.470000", activity.requireViewById<TextView>(R.id.tv_lon).text.toString())

        // Lying flat with north to the left: the top points east.
        sense(sensors, floatArrayOf(0f, 0f, 9.81f), floatArrayOf(-30f, 0f, -40f))
        // A field of (-30, 0, -40) with the phone flat gives a heading of 90°, labelled 东 (east).
        // The needle image is rotated the opposite way, by -90°, within half a degree.
        assertEquals("东 90°", activity.requireViewById<TextView>(R.id.tv_angle).text.toString())
        assertEquals(-90f, activity.requireViewById<ImageView>(R.id.iv_znz).rotation, 0.5f)
    }
}
