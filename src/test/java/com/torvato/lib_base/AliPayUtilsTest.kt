/*
 * Checks that AliPayUtils delivers a payment result back on the looper of the thread that called
 * `pay`. `PayTask.setResultStatus` picks the status the payment returns. `tearDown` puts it back
 * to "6001", which the first test expects as its result. Each callback records the status together
 * with `Looper.myLooper()`, so the thread it ran on can be compared.
 */
package com.torvato.lib_base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.activity.ComponentActivity
import com.alipay.sdk.app.PayTask
import com.torvato.lib_base.utils.AliPayUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Alipay payment through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class AliPayUtilsTest {
    /**
     * Built when the test instance is created, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() = PayTask.setResultStatus("6001")

    @Test
    fun payAnswersUnpaidOnTheMainThread() {
        var answer: Pair<String, Looper?>? = null
        AliPayUtils.getInstance().pay(activity, "order", true) { answer = it to Looper.myLooper() }
        // Still null right after `pay` returns, so the result is not delivered during the call.
        assertNull("the answer waits for the caller's looper", answer)
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        // Waits up to 5 s, idling the main looper each round so a result posted from another
        // thread can be delivered.
        while (answer == null && System.nanoTime() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("6001" to Looper.getMainLooper(), answer)
    }

    @Test
    fun theAnswerComesBackOnTheLooperOfTheThreadThatPaid() {
        PayTask.setResultStatus("9000")
        // A separate thread with its own looper acts as the caller, so the result must come back
        // there and not on the main looper.
        val caller = HandlerThread("caller").apply { start() }
        val done = CountDownLatch(1)
        var answer: Pair<String, Looper?>? = null
        Handler(caller.looper).post {
            AliPayUtils.getInstance().pay(activity, "order", false) { answer = it to Looper.myLooper(); done.countDown() }
        }
        // The latch is counted down inside the callback, so `answer` is set before it is read.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals("9000" to caller.looper, answer)
        caller.quitSafely()
    }
}
