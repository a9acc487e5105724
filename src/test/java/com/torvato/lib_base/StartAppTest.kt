/*
 * Launches the manifest's launcher activity under Robolectric on a 360×720 dp xhdpi screen with
 * native graphics, prints every visible text and saves a PNG of all windows. With the system
 * property start.accept set to true, it also accepts the consent and repeats this for the activity
 * that acceptance starts. Texts come from two sources: Compose semantics trees, and plain
 * TextViews in every window root. The screenshot stacks those same roots. The home intent is
 * captured while the first scenario is open and launched only after that scenario is closed.
 */
package com.torvato.lib_base

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the manifest's launcher activity as the system does, writes
 * a PNG of the first screen (all its windows) to target/screenshots/start.png and prints its texts.
 * With -Dstart.accept=true it then accepts the consent and does the same for the home (home.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartAppTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Resolves the launcher intent from the package manifest; the !! fails the test if none is
        // declared.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var home: Intent? = null
        // use closes the scenario, and the splash with it, before the home is launched below.
        ActivityScenario.launch<android.app.Activity>(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).use {
            rule.waitForIdle()
            show("start")
            if (System.getProperty("start.accept") == "true") {
                rule.onNodeWithText("阅读并同意").performClick()
                rule.waitForIdle()
                // Holds the intent the accept click started; it stays null when start.accept is
                // not true, and then the second launch is skipped.
                home = shadowOf(app).nextStartedActivity
            }
        }
        home?.let {
            ActivityScenario.launch<android.app.Activity>(it).use {
                rule.waitForIdle()
                show("home")
            }
        }
    }

    private fun show(name: String) {
        val texts = screenTexts()
        println("Screen texts ($name):\n" + texts.joinToString("\n") { "  $it" })
        println("Screenshot: ${screenshot(name)}")
        // An empty screen counts as a failed start, even though nothing else on it is checked.
        assertTrue(texts.isNotEmpty())
    }

    private fun screenTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        // Width in pixels: 360 dp at xhdpi gives 720, so a root whose left edge is negative or at
        // 720 or beyond lies off screen.
        val width = ApplicationProvider.getApplicationContext<Application>().resources.displayMetrics.widthPixels
        // Compose roots on pages scrolled off the screen are left out.
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().filter { it.boundsInWindow.left in 0f..<width.toFloat() }.forEach(::walk)
        fun views(view: View) {
            // Only TextViews that are at least partly on screen and have non-blank text are kept,
            // which skips hidden pages and empty labels.
            if (view is TextView && view.getGlobalVisibleRect(Rect()) && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        // WindowManagerGlobal lists every window root, dialogs included, so text from a dialog
        // over the activity is gathered too.
        WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.forEach { views(g.getRootView(it)) } }
        return out
    }

    /** Draws the full-screen window, then each dialog window centred over it. */
    private fun screenshot(name: String): File {
        val global = WindowManagerGlobal.getInstance()
        // Sorted by area with the largest first; the first root is taken as the full screen and
        // the rest are drawn over it.
        val roots: List<View> = global.viewRootNames.map { global.getRootView(it) }.sortedByDescending { it.width * it.height }
        val screen = roots.first()
        // The bitmap takes the size of the screen root, which is 720×1440 pixels under this
        // class's qualifiers.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            canvas.save()
            // Each root other than the screen draws its own dim layer, so with two dialogs open
            // the screen below is dimmed twice.
            if (root !== screen) {
                // A dialog's window is centred over a dimmed screen, as the window manager shows it.
                canvas.drawColor(0x99000000.toInt())
                // The centring offsets are half of each size difference; for example, a
                // 600-pixel-wide dialog on the 720-pixel screen shifts right by (720 − 600) / 2 =
                // 60.
                canvas.translate((screen.width - root.width) / 2f, (screen.height - root.height) / 2f)
            }
            root.draw(canvas)
            // restore undoes this root's translation, so the next root starts again from the
            // origin.
            canvas.restore()
        }
        // The path is relative to the working directory of the test run; mkdirs creates
        // target/screenshots if it is missing, and the PNG replaces any earlier file with that
        // name.
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
