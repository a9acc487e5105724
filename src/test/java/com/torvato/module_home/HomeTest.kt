/*
 * Checks the path from SplashActivity to HomeActivity, and the home's bottom tabs, each paired in
 * tabs with the fragment class it should show. Screens are started with ActivityScenario and read
 * through the empty Compose rule, which looks in whichever activity is showing. Robolectric
 * records the intents the splash starts instead of launching them, so startedHome catches each one
 * and it is launched again by hand. Tabs are matched by both text and selectability, so a page
 * heading with the same word is not picked by mistake.
 */
package com.torvato.module_home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.isRoot
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.module_hzd_host.SizeHomePageFragment
import com.example.module_hzd_host.SizeThirdPageFragment
import com.torvato.lib_base.activity.SplashActivity
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.model.SplashViewModel
import com.torvato.lib_base.utils.MmkvUtils
import com.torvato.module_home.fragment.setting.SizeSettingFragment
import com.torvato.module_hp_tool.fragment.FwGongJuTabFragment
import com.torvato.module_hp_tool.fragment.FwRiQiJiSuanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Kept in tab order, left to right; the swipe test relies on 换算 coming right after 测量.
     */
    private val tabs = listOf(
        "测量" to SizeHomePageFragment::class.java,
        "换算" to SizeThirdPageFragment::class.java,
        "工具" to FwGongJuTabFragment::class.java,
        "日期" to FwRiQiJiSuanFragment::class.java,
        "我的" to SizeSettingFragment::class.java,
    )

    /**
     * IS_READY is global and is set by accepting the consent; clearing it keeps the tests
     * independent of each other.
     */
    @After
    fun resetAdSdk() {
        AdConfig.IS_READY = false
    }

    /** The page showing on screen: the fragment whose view is visible. */
    private fun shownPage(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .single { it.view?.getGlobalVisibleRect(Rect()) == true }.javaClass

    /**
     * Fails if nothing was started or if the started activity is not HomeActivity; the intent is
     * returned so it can be launched.
     */
    private fun startedHome(): Intent {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        return started
    }

    @Test
    fun afterConsentAndTheSplashAdTheHomeShowsItsFirstTab() {
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            rule.onNodeWithText("阅读并同意").performClick()
            rule.waitForIdle()
            lateinit var activity: Activity
            splash.onActivity { activity = it }
            // The splash must be finishing once consent is given; the home it asked for is
            // launched in the next block.
            assertTrue(activity.isFinishing)
        }
        ActivityScenario.launch<FragmentActivity>(startedHome()).use { home ->
            rule.waitForIdle()
            // The first tab, 测量, is the selected one, and SizeHomePageFragment is the only page
            // with a visible view.
            rule.onNode(hasText("测量") and isSelectable()).assertIsSelected()
            home.onActivity { assertEquals(SizeHomePageFragment::class.java, shownPage(it)) }
        }
    }

    @Test
    fun withConsentGivenTheSplashGoesStraightHome() {
        // Consent is saved beforehand under SplashViewModel.PRIVACY_ACCEPTED, so no dialog may
        // appear and the home intent is recorded directly.
        MmkvUtils.save(SplashViewModel.PRIVACY_ACCEPTED, true)
        ActivityScenario.launch(SplashActivity::class.java).use {
            rule.waitForIdle()
            rule.onNodeWithText("温馨提醒").assertDoesNotExist()
            startedHome()
        }
    }

    @Test
    fun eachTabShowsItsPageAndASwipeMovesTheSelectedTab() {
        ActivityScenario.launch(HomeActivity::class.java).use { home ->
            rule.waitForIdle()
            // Walks the tabs from last to first, so the loop ends on 测量 and the swipe below starts
            // from the first page.
            for ((title, page) in tabs.reversed()) {
                // performScrollTo brings the tab into view first, in case the tab row scrolls; the
                // click then selects it.
                rule.onNode(hasText(title) and isSelectable()).performScrollTo().performClick()
                rule.waitForIdle()
                rule.onNode(hasText(title) and isSelectable()).assertIsSelected()
                home.onActivity { assertEquals(page, shownPage(it)) }
            }
            // Swipe across the first page's banner, which takes no touches itself.
            val banner = IntArray(2)
            // getLocationInWindow writes ivTitle's x and y into the array; only the y, the
            // banner's top, is used.
            home.onActivity { it.requireViewById<android.view.View>(com.example.module_hzd_host.R.id.ivTitle).getLocationInWindow(banner) }
            // Swipes right to left 10 px below the banner's top over 300 ms, starting and ending 5
            // px in from the edges, which must move the pager one page on.
            rule.onAllNodes(isRoot())[0].performTouchInput { swipe(Offset(right - 5f, banner[1] + 10f), Offset(left + 5f, banner[1] + 10f), 300) }
            rule.waitForIdle()
            // One page on from 测量 is 换算, and its fragment becomes the only visible page.
            rule.onNode(hasText("换算") and isSelectable()).assertIsSelected()
            home.onActivity { assertEquals(SizeThirdPageFragment::class.java, shownPage(it)) }
        }
    }
}
