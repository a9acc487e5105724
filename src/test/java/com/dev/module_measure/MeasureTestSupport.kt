package com.dev.module_measure

import android.app.Activity
import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Method
import org.junit.Assert.assertEquals
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as a phone does: the manifest's content providers are created at start, which
 * Robolectric leaves off unless asked.
 */
class PhoneStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Set before super.beforeTest, so the flag is in place when the application for this test is
     * set up.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is found by name through reflection. If it is missing, the test fails with
        // NoSuchMethodException.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Helpers shared by the module's tests: a host screen to start from, the next screen, waiting, tilting. */
object MeasureTestSupport {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The screen the measure entries are called from (the home grid is a fragment in an activity). */
    fun host(): Activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Builds the activity that [from] started last, checking its class. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = nextController(from, cls).get()

    /** [next]'s controller, to pause, stop or recreate the screen. */
    fun <T : Activity> nextController(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        // Fails with both class names when the last start went elsewhere. A null intent or a null
        // component fails with a NullPointerException instead.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper until [done], while work on other threads goes on. */
    fun waitUntil(done: () -> Boolean) {
        // The limit is 20 s of wall-clock time, because the background work runs on real threads.
        // A condition that never holds fails with "timed out" instead of hanging.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round runs the main-looper tasks posted so far, then sleeps 10 ms so other
            // threads can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Adds an orientation sensor, which the camera screen listens to. */
    fun orientationSensor(): Sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also {
        // Registered with the application's SensorManager, which is where tilt sends its events.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it)
    }

    /** The phone's pitch (values[1]) in degrees: -90 upright, 0 flat face up. */
    fun tilt(sensor: Sensor, pitch: Float) {
        // values[0] and values[2] stay 0, so only the pitch differs between calls.
        shadowOf(app.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, pitch, 0f)).build()
        )
    }
}
