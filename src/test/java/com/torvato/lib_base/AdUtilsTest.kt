/*
 * Checks AdUtils' gates for each ad kind and the trial counter with its unlock dialog. Private
 * AdUtils methods and fields are reached by reflection. `open` calls the five private gate checks
 * and returns their answers in the order of `gates`. JUnit builds a new instance per test, so
 * `saved` snapshots every non-final static field of AdConfig and AppConfig before each test.
 * `tearDown` writes them back, so changes a test makes to those flags or ids do not leak.
 */
package com.torvato.lib_base

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.MmkvUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Modifier

/** AdUtils' gates per ad kind, and the trial gate with its unlock dialog. */
@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The spacing and first-show tests rely on MmkvUtils reading the shared preferences file named
     * "mmkv", so writes here act as its stored values.
     */
    private val prefs get() = app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    // Kinds in order: splash, banner, feed, interstitial, reward video.
    private val gates = listOf("isSplashAdShow", "isBannerAdShow", "isInformationFlowShow", "isNewInteractionShow", "isRewardVideoShow")
    /**
     * Field names of the ad ids in AdConfig, in the same order as `gates`.
     */
    private val ids = listOf("SPLASHID", "BANNERID", "INFORMATIONID", "INTERACTIONNEWID", "REWARDVIDEOID")
    /**
     * Only four keys, because the reward video has no last-shown time. Its gate is the one that
     * stays open in the spacing test.
     */
    private val timeKeys = listOf(AdConfig.SPLASH_SHOW_TIME_KEY, AdConfig.BANNER_SHOW_TIME_KEY,
        AdConfig.INFORMATION_SHOW_TIME_KEY, AdConfig.NEW_INTERACTION_SHOW_TIME_KEY)
    private val saved = listOf(AdConfig::class.java, AppConfig::class.java).flatMap { c ->
        c.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
            .map { it to it.get(null) }
    }

    private fun open(): List<Boolean> = gates.map { name ->
        AdUtils::class.java.getDeclaredMethod(name).run { isAccessible = true; invoke(AdUtils) as Boolean }
    }

    private fun resetCounter() {
        AdUtils::class.java.getDeclaredField("clickNum").run { isAccessible = true; setInt(null, 1) }
        // Clears both pieces of trial state: the click counter starts again at 1, and no reward
        // has been used.
        AdUtils::class.java.getDeclaredField("hasUsedVideoReward").run { isAccessible = true; setBoolean(null, false) }
    }

    @Before
    fun setUp() {
        resetCounter()
        AdConfig.SWITCH = true
        AdConfig.IS_READY = true
        AdConfig.IS_VIP = false
        AdConfig.FIRSTSTARTUP = false
        // Marks the first interstitial as already used up, so only the first-start test sees the
        // first-show block.
        MmkvUtils.save(AdConfig.FIRST_SHOW, false)
    }

    @After
    fun tearDown() {
        saved.forEach { (field, value) -> field.set(null, value) }
        resetCounter()
    }

    @Test
    fun everyKindNeedsTheSwitchTheReadySdkAndADigitId() {
        // With the switch on, the SDK ready, valid ids and no recent shows, all five gates are
        // open.
        assertEquals(List(5) { true }, open())
        AdConfig.SWITCH = false
        assertEquals(List(5) { false }, open())
        AdConfig.SWITCH = true
        AdConfig.IS_READY = false
        assertEquals(List(5) { false }, open())
        AdConfig.IS_READY = true
        ids.forEachIndexed { i, id ->
            val field = AdConfig::class.java.getField(id)
            val good = field.get(null)
            // An empty id and one containing a letter each close only that kind's gate, and the
            // other four stay open.
            for (bad in listOf("", "88a01")) {
                field.set(null, bad)
                assertEquals("$id=$bad", List(5) { it != i }, open())
            }
            field.set(null, good)
        }
    }

    @Test
    fun spacingSinceTheLastShowIsReadThroughMmkv() {
        // Stores each timed kind's last show as `ms` before now, using `commit` so the write is
        // done before `open` reads it.
        fun shownAgo(ms: Long) = timeKeys.forEach { prefs.edit().putLong(it, System.currentTimeMillis() - ms).commit() }
        shownAgo(5_000)
        // At 5 s the four timed kinds are all held back. At 12 s only the splash is allowed again,
        // and by 16 s all are.
        assertEquals(listOf(false, false, false, false, true), open())
        shownAgo(12_000)
        assertEquals(listOf(true, false, false, false, true), open())
        shownAgo(16_000)
        assertEquals(List(5) { true }, open())
    }

    @Test
    fun theFirstStartBlocksTheInterstitialOnceUnlessAllowed() {
        prefs.edit().remove(AdConfig.FIRST_SHOW).commit()
        AdConfig.SWITCH = false
        // With the switch off the interstitial is closed without touching FIRST_SHOW, which still
        // reads its default of true.
        assertFalse(open()[3])
        assertTrue("not used up before the switch check", MmkvUtils.get(AdConfig.FIRST_SHOW, true))
        AdConfig.SWITCH = true
        // With the switch on, the first check uses up the first show: the interstitial alone is
        // refused and FIRST_SHOW becomes false. The next check lets it through.
        assertEquals(listOf(true, true, true, false, true), open())
        assertFalse(MmkvUtils.get(AdConfig.FIRST_SHOW, true))
        assertTrue(open()[3])

        prefs.edit().remove(AdConfig.FIRST_SHOW).commit()
        AdConfig.FIRSTSTARTUP = true
        // When FIRSTSTARTUP is true, the interstitial is allowed even though FIRST_SHOW is
        // missing.
        assertTrue(open()[3])
    }

    @Test
    fun vipBlocksOnlyTheInterstitialAndTheRewardVideo() {
        AdConfig.IS_VIP = true
        // VIP users still get splash, banner and feed ads.
        assertEquals(listOf(true, true, true, false, false), open())
    }

    @Test
    fun afterTheTrialTheUnlockDialogAsksForTheRewardVideoWhichIsNeverGranted() {
        AdConfig.TRIALTIMES = 3
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var used = 0
        val tool = { AdUtils.loadCountRewardVideoAd(activity) { used++ } }
        // With 3 trial times and the counter starting at 1, calls 1 and 2 run the tool. Call 3
        // shows the unlock dialog instead.
        repeat(3) { tool() }
        assertEquals("the counter starts at 1, as its comment says", 2, used)
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        assertEquals("解锁权益", first.findViewById<TextView>(R.id.title).text)
        assertEquals("观看广告：即可体验3次", first.findViewById<TextView>(R.id.positive).text.toString())

        // Closing the dialog dismisses it without granting any uses.
        first.findViewById<android.view.View>(R.id.ivClose).performClick()
        assertFalse(first.isShowing)

        tool()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
        // Pressing the positive button dismisses the dialog. No toast follows once the main looper
        // is idled.
        second.findViewById<TextView>(R.id.positive).performClick()
        assertFalse(second.isShowing)
        ShadowLooper.idleMainLooper()
        assertNull(ShadowToast.getTextOfLatestToast())

        tool()
        // After that press the next call still opens the dialog, and the use count stays at 2.
        assertTrue("no reward, so the gate holds", ShadowDialog.getLatestDialog().isShowing)
        assertEquals(2, used)
    }

    @Test
    fun theTrialGateLetsUsersThroughWhenNoRewardVideoCanShow() {
        var used = 0
        // The application context is used instead of an activity; with these settings no dialog is
        // shown, as the final assertion checks.
        val tool = { AdUtils.loadCountRewardVideoAd(app) { used++ } }
        AdConfig.TRIALTIMES = 0
        // With TRIALTIMES at 0, five calls all run the tool.
        repeat(5) { tool() }
        assertEquals("zero means no limit", 5, used)

        // Each of the next three setups lets one call through even with a single trial: offline
        // with APP_MARKETS 3, VIP, and an empty reward video id. That gives 5 + 3 = 8, and no
        // dialog appears.
        AdConfig.TRIALTIMES = 1
        AppConfig.IS_OFFLINE = true
        AppConfig.APP_MARKETS = 3
        tool()
        AppConfig.APP_MARKETS = 0
        AdConfig.IS_VIP = true
        tool()
        AdConfig.IS_VIP = false
        AdConfig.REWARDVIDEOID = ""
        tool()
        assertEquals(8, used)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
