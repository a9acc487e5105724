package com.torvato.module_hp_tool

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The views under this one (itself included) whose text is [text]. */
fun View.withText(text: String): List<TextView> =
    (if (this is TextView && this.text.toString() == text) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).withText(text) } } ?: emptyList())

/**
 * Depth-first with the root first; pickTime relies on this order for wheels to get year…second in
 * turn.
 */
fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

fun View.click(text: String) {
    // single() fails on a missing or duplicated label, so ambiguous labels break the test.
    withText(text).single().performClick()
    idle()
}

/** Runs what is due on the main thread, data-binding frames included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Sets the open date-time picker's wheels in order (year, month, day, hour, minute, second) and chooses. */
fun pickTime(vararg values: Int) {
    // The newest dialog is the sheet opened by the click just before.
    val sheet = ShadowDialog.getLatestDialog().window!!.decorView
    // values needs at least one entry per picker, or indexing throws.
    sheet.all().filterIsInstance<NumberPicker>().forEachIndexed { i, picker -> picker.value = values[i] }
    sheet.click("确定")
}
