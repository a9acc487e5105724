/*
 * Drives SplashActivity, which the rule launches for each test, through its consent dialog:
 * showing it, opening the privacy and agreement pages, rejecting and accepting. The link test
 * follows the started intent into a real WebViewActivity and checks both the page it loads and a
 * file chooser round trip. Accepting writes PRIVACY_ACCEPTED to MMKV and sets the global
 * AdConfig.IS_READY. resetAdSdk clears that flag after each test, so the next test starts with it
 * false.
 */
package com.torvato.lib_base

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.torvato.lib_base.activity.SplashActivity
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<SplashActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun resetAdSdk() {
        AdConfig.IS_READY = false
    }

    @Test
    fun splashShowsTheAppAndTheConsentDialogUntilAccepted() {
        // The AppConfig name and channel are both on screen while the dialog holding 温馨提醒 is
        // displayed, and the activity keeps running until a choice is made.
        rule.onNodeWithText(AppConfig.APP_NAME).assertExists()
        rule.onNodeWithText(AppConfig.APP_UMENG_CHANNEL).assertExists()
        rule.onNodeWithText("温馨提醒").assertIsDisplayed()
        assertFalse(rule.activity.isFinishing)
    }

    @Test
    fun privacyAndAgreementLinksOpenTheWebRouteWithTheirUrl() {
        rule.onNodeWithText("《隐私政策》").performClick()
        // The click is recorded by Robolectric rather than performed; a null here, meaning nothing
        // was started, fails at .component.
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, WebViewActivity::class.java), privacy.component)
        assertEquals(AppConfig.PRIVACY_URL, privacy.getStringExtra("url"))

        rule.onNodeWithText("《用户协议》").performClick()
        assertEquals(AppConfig.USER_PROTOCOL_URL, shadowOf(app).nextStartedActivity.getStringExtra("url"))

        // Builds a WebViewActivity from a copy of the privacy intent. For PRIVACY_URL it loads the
        // bundled asset page, as both the WebView's last URL and the activity's url show.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent(privacy)).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf(webView).lastLoadedUrl)
        assertEquals("file:///android_asset/privacyPolicy.html", web.url)

        // An upload field's chooser: every file picked reaches the page.
        var picked: List<Uri>? = null
        // Calls the activity's chrome client the way a page's file input would; the callback
        // stores the URIs it is handed, or null.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it?.toList() }, object : WebChromeClient.FileChooserParams() {
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
            override fun getMode() = MODE_OPEN_MULTIPLE
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
        })
        val files = listOf(Uri.parse("content://files/a"), Uri.parse("content://files/b"))
        // Two URIs in ClipData imitate a multiple selection: the first goes into newRawUri and the
        // second is added as a further item.
        val chosen = Intent().apply { clipData = ClipData.newRawUri(null, files[0]).apply { addItem(ClipData.Item(files[1])) } }
        // Feeds RESULT_OK back for the chooser intent the activity started; both URIs must reach
        // the callback in their original order.
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_OK, chosen)
        assertEquals(files, picked)
    }

    @Test
    fun rejectingClosesTheApp() {
        rule.onNodeWithText("不同意").performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun acceptingIsRememberedStartsTheAdSdkAndTheSplashAdEndsTheSplash() {
        rule.onNodeWithText("阅读并同意").performClick()
        rule.waitForIdle()
        // Consent stays in MMKV after this activity ends, so the second SplashActivity below
        // starts with consent already given.
        assertTrue(MmkvUtils.get("PRIVACY_ACCEPTED", false))
        assertTrue(AdConfig.IS_READY)
        rule.onNodeWithText("温馨提醒").assertDoesNotExist()
        assertTrue(rule.activity.isFinishing)

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Five 100 ms steps advance that activity's own looper by 500 ms, letting its timed work
        // run before it is expected to finish.
        repeat(5) { shadowOf(again.mainLooper).idleFor(java.time.Duration.ofMillis(100)) }
        rule.waitForIdle()
        assertTrue(again.isFinishing)
    }
}
