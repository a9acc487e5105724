/*
 * Tests the settings module's help, feedback and about pages, mixing view and Compose pages. Pages
 * open through OpenedPages and are all closed after each test, and the global
 * AppConfig.IS_OFFLINE, which the tests change, is put back. The empty Compose rule launches
 * nothing, so it queries whichever Compose page is open at the time. Navigation is checked by
 * reading the intents the pages started from the application shadow, one per read.
 */
package com.torvato.module_setting

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hjq.bar.TitleBar
import com.torvato.lib_base.activity.SplashActivity
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.utils.MmkvUtils
import com.torvato.module_setting.activity.ModuleSettingAboutActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterDetailActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterSubActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingOpinion2Activity
import com.torvato.module_setting.activity.opinion.ModuleSettingOpinionDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when the test instance is built, so it holds the flag's value before this test changed
     * it.
     */
    private val offline = AppConfig.IS_OFFLINE
    private val pages = OpenedPages()

    @After
    fun restore() {
        AppConfig.IS_OFFLINE = offline
        pages.closeAll()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T = pages.open(cls, intent)

    /**
     * Each call removes the intent it returns and gives null when nothing was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun feedbackEntryListsTheCategoriesAndEachOpensTheFormWhichSendsTheTextToCustomerService() {
        open(ModuleSettingHelpCenterActivity::class.java).findViewById<View>(R.id.llTab1).performClick()
        // The categories page opens with the exact intent the help center started.
        val categories = open(ModuleSettingOpinion2Activity::class.java, started()).findViewById<RecyclerView>(R.id.rvList)
        assertEquals(2, categories.adapter!!.itemCount)
        for (i in 0..1) {
            categories.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // Both categories lead to the same form page.
            assertEquals(ComponentName(app, ModuleSettingOpinionDetailActivity::class.java), started().component)
        }

        open(ModuleSettingOpinionDetailActivity::class.java)
        rule.onNodeWithText("提交").performClick()
        // Runs the pending main-looper work so the toast from the click is shown before it is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(started())

        rule.onNode(hasSetTextAction()).performTextInput("计算器闪退 & 无法打开")
        rule.onNodeWithText("提交").performClick()
        val web = started()
        assertEquals(ComponentName(app, WebViewActivity::class.java), web.component)
        // The description is URI-encoded so its contents cannot split the query: the & becomes
        // %26, the spaces %20, and the Chinese text UTF-8 escapes.
        assertEquals(
            AppConfig.USER_SERVICE_URL + "&name=测量工具(com.torvato.lib_base)&desc=" + Uri.encode("计算器闪退 & 无法打开"),
            web.getStringExtra("url")
        )
    }

    private fun serviceEntries(): List<View> {
        // Each page gets its own copy of this intent, because OpenedPages sets a component on the
        // intent it is given.
        val topic = Intent().putExtra("type", "功能异常")
        return listOf(
            open(ModuleSettingHelpCenterActivity::class.java).findViewById(R.id.llTab2),
            open(ModuleSettingHelpCenterSubActivity::class.java, Intent(topic)).findViewById(R.id.llTab2),
            open(ModuleSettingHelpCenterDetailActivity::class.java, Intent(topic)).findViewById(R.id.llTab2),
            open(ModuleSettingOpinion2Activity::class.java).findViewById(R.id.tvLxkf)
        )
    }

    @Test
    fun customerServiceEntriesAreHiddenOfflineAndOpenTheServicePageOnline() {
        AppConfig.IS_OFFLINE = true
        // Entries come from pages opened after the flag is set, so no page opened under the old
        // value is reused.
        assertTrue(serviceEntries().all { it.visibility == View.GONE })

        AppConfig.IS_OFFLINE = false
        for (entry in serviceEntries()) {
            assertEquals(View.VISIBLE, entry.visibility)
            entry.performClick()
            // With no description, the URL ends at the name parameter.
            assertEquals(AppConfig.USER_SERVICE_URL + "&name=测量工具(com.torvato.lib_base)", started().getStringExtra("url"))
        }
    }

    /**
     * Searches the view tree depth-first and returns the first TitleBar, or null if there is none.
     */
    private fun findTitleBar(view: View): TitleBar? = view as? TitleBar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findTitleBar(group.getChildAt(it)) } }

    @Test
    fun aboutShowsTheAppAndBackClosesIt() {
        val about = open(ModuleSettingAboutActivity::class.java)
        rule.onNodeWithContentDescription("App Icon").assertExists()
        for (text in listOf(AppConfig.APP_NAME, AppConfig.VERSION_NAME, AppConfig.APP_UMENG_CHANNEL, AppConfig.FILING_NO)) {
            rule.onNodeWithText(text).assertExists()
        }
        // The test-ad notice is absent before the switch.
        rule.onNodeWithText("当前广告环境为测试环境").assertDoesNotExist()
        findTitleBar(about.window.decorView)!!.leftView.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun theEleventhIconTapSwitchesToTheTestAdEnvironmentAndRestartsTheApp() {
        val about = open(ModuleSettingAboutActivity::class.java)
        val icon = rule.onNodeWithContentDescription("App Icon")
        repeat(10) { icon.performClick() }
        // Ten taps change nothing: no restart, and DEBUG is still false.
        assertNull(started())
        assertFalse(AdConfig.DEBUG)

        icon.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("广告已切换到测试环境", ShadowToast.getTextOfLatestToast())
        // The switch is stored under AD_DEBUG as well as in AdConfig.DEBUG.
        assertTrue(MmkvUtils.get("AD_DEBUG", false))
        assertTrue(AdConfig.DEBUG)
        val restart = started()
        assertEquals(ComponentName(app, SplashActivity::class.java), restart.component)
        // Other flags are masked off, and both bits must be set, so the splash starts in a new
        // task that replaces the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(about.isFinishing)

        open(ModuleSettingAboutActivity::class.java)
        // A newly opened about page now shows the test-ad notice.
        rule.onNodeWithText("当前广告环境为测试环境").assertExists()
    }
}
