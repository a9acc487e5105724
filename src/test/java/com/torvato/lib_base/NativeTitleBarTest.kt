/*
 * Renders NativeTitleBar in a Compose activity under Robolectric and checks the TitleBar view it
 * wraps: the title text, the left key's callback, the bar's background colour and the colour of
 * its divider line. Each test goes through show, which sets the content, waits for idle and then
 * searches the window's decor view for the TitleBar, so the view is read only after composition
 * has attached it.
 */
package com.torvato.lib_base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.hjq.bar.TitleBar
import com.torvato.lib_base.ui.NativeTitleBar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Compose title bar around hjq's TitleBar. */
@RunWith(RobolectricTestRunner::class)
class NativeTitleBarTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Depth-first search: returns this view if it is a TitleBar, otherwise the first match among
     * its children in child order, or null when the subtree holds none.
     */
    private fun View.titleBar(): TitleBar? = this as? TitleBar
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).titleBar() } }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): TitleBar {
        rule.setContent(content)
        rule.waitForIdle()
        // The !! turns a missing TitleBar into a test failure here rather than a null later.
        return rule.activity.window.decorView.titleBar()!!
    }

    /**
     * Throws if the background is not a ColorDrawable, so any other kind of background also fails
     * the test.
     */
    private fun TitleBar.color() = (background as ColorDrawable).color
    /**
     * The divider is the private field mLineView, read by reflection; its background must also be
     * a ColorDrawable.
     */
    private fun TitleBar.lineColor() =
        (TitleBar::class.java.getDeclaredField("mLineView").run { isAccessible = true; get(this@lineColor) } as View)
            .let { (it.background as ColorDrawable).color }

    @Test
    fun showsTheTitleAndTheLeftKeyGoesBack() {
        var back = 0
        val bar = show { NativeTitleBar("关于我们") { back++ } }
        assertEquals("关于我们", bar.title.toString())
        bar.leftView.performClick()
        assertEquals(1, back)
        assertEquals(Color.WHITE, bar.color())
        // With no colour argument the bar is white and its divider is #ECECEC.
        assertEquals(Color.parseColor("#ECECEC"), bar.lineColor())
    }

    @Test
    fun aTransparentBackgroundHidesTheDivider() {
        val bar = show { NativeTitleBar("关于我们", Color.TRANSPARENT) }
        assertEquals(Color.TRANSPARENT, bar.color())
        // A transparent bar also gets a transparent divider in place of the #ECECEC line.
        assertEquals(Color.TRANSPARENT, bar.lineColor())
    }
}
