/*
 * Tests the settings tab, SizeSettingFragment, hosted by SettingHostActivity; each row either
 * opens another activity or shows a dialog. Rows are Compose nodes clicked through the empty rule,
 * and clickRow returns the intent Robolectric recorded for that click. Follow-up screens are
 * opened from those intents through OpenedPages. closeAll on those pages runs in logOut, along
 * with clearing the global user. The cache tests use a real file in the app's cache directory and
 * find their dialogs through ShadowDialog. The service-link test depends on whether GlobalUserInfo
 * holds a user.
 */
package com.torvato.module_home

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torvato.lib_base.R as BaseR
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.retrofit.UserInfoResponse
import com.torvato.lib_base.utils.BaseCommonDialog
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import com.torvato.module_home.fragment.setting.SizeSettingFragment
import com.torvato.module_setting.OpenedPages
import com.torvato.module_setting.R as SettingR
import com.torvato.module_setting.activity.ModuleSettingAboutActivity
import com.torvato.module_setting.activity.ModuleSettingPrivacyManageActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterDetailActivity
import com.torvato.module_setting.activity.opinion.ModuleSettingHelpCenterSubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Hosts the 个人中心 tab until the home exists. */
class SettingHostActivity : FragmentActivity() {
    /**
     * commitNow adds the fragment synchronously, so its views exist once onCreate returns and the
     * rule can find its rows straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, SizeSettingFragment()).commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SizeSettingFragmentTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A fresh instance is made for each test, since JUnit creates a new test object for every test
     * method.
     */
    private val pages = OpenedPages()

    @Before
    fun showTab() {
        pages.open(SettingHostActivity::class.java)
    }

    @After
    fun logOut() {
        GlobalUserInfo.userInfo.value = null
        pages.closeAll()
    }

    /**
     * Returns the next started activity Robolectric recorded, or null when the row started none.
     */
    private fun clickRow(name: String): Intent {
        rule.onNodeWithText(name).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun privacySettingsOpensThePrivacyPageWhoseRowsOpenTheirPages() {
        val page = clickRow("隐私设置")
        assertEquals(ComponentName(app, ModuleSettingPrivacyManageActivity::class.java), page.component)
        // Opens the privacy page from the recorded intent; its rows are then clicked by text, just
        // like the tab's rows.
        pages.open(ModuleSettingPrivacyManageActivity::class.java, page)
        val policy = clickRow("隐私政策")
        assertEquals(ComponentName(app, WebViewActivity::class.java), policy.component)
        assertEquals(AppConfig.PRIVACY_URL, policy.getStringExtra("url"))
        assertEquals(AppConfig.USER_PROTOCOL_URL, clickRow("用户协议").getStringExtra("url"))
    }

    /**
     * The file is nested, so emptying the cache must also remove the img directory before
     * listFiles can come back empty.
     */
    private fun cacheFile() = File(app.cacheDir, "img/a.png").apply { parentFile!!.mkdirs(); writeText("x") }

    @Test
    fun clearCacheConfirmsWaitsThenEmptiesTheCacheDirectory() {
        cacheFile()
        rule.onNodeWithText("清除缓存").performClick()
        // The latest dialog must be the confirmation; the cast fails the test if a dialog of any
        // other type is showing.
        val confirm = ShadowDialog.getLatestDialog() as BaseCommonDialog
        assertEquals("你确定要清除缓存吗？", confirm.findViewById<TextView>(BaseR.id.message).text)
        // Confirming closes that dialog and opens a BaseLoadProgressDialog while the cache is
        // cleared.
        confirm.findViewById<TextView>(BaseR.id.positive).performClick()
        assertFalse(confirm.isShowing)
        val progress = ShadowDialog.getLatestDialog() as BaseLoadProgressDialog
        assertTrue(progress.isShowing)

        // Polls for up to five seconds of wall-clock time, idling the main looper every 100 ms,
        // because the toast comes only after the clearing has run, and a single idle does not wait
        // for that.
        val end = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        // The toast marks the end of clearing: by then the progress dialog is gone and the cache
        // directory has no entries at all.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(progress.isShowing)
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun cancellingClearCacheClosesTheDialogAndKeepsTheCache() {
        val file = cacheFile()
        rule.onNodeWithText("清除缓存").performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<TextView>(BaseR.id.negtive).performClick()
        assertFalse(confirm.isShowing)
        // Only the confirmation was ever shown; cancelling never opens the progress dialog, and
        // the file stays in place.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(file.exists())
    }

    @Test
    fun feedbackOpensTheHelpCentreWhoseTopicsListTheirQuestionsAndEachQuestionItsAnswer() {
        // Opens the help centre from the intent of the 反馈与投诉 row and reads its topic list.
        val help = pages.open(ModuleSettingHelpCenterActivity::class.java, clickRow("反馈与投诉"))
        val topics = help.findViewById<RecyclerView>(SettingR.id.rvList)
        val titles = mutableListOf<String>()
        // Positions 0 and 1 are the first two topics; each must already be laid out, or
        // findViewHolderForAdapterPosition returns null and the !! fails.
        for (i in 0..1) {
            topics.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val sub = shadowOf(app).nextStartedActivity
            assertEquals(ComponentName(app, ModuleSettingHelpCenterSubActivity::class.java), sub.component)
            val rows = pages.open(ModuleSettingHelpCenterSubActivity::class.java, sub)
                .findViewById<RecyclerView>(SettingR.id.rvList)
            // Collects every row title in this topic; the expected list below holds three titles
            // from each of the two topics, in order.
            titles += (0 until rows.adapter!!.itemCount).map {
                rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(SettingR.id.tvTitle).text.toString()
            }
            // In the second topic row 2 is clicked, so the detail intent read below carries index
            // 2.
            if (i == 1) rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        assertEquals(listOf("功能闪退", "内容报错", "功能缺少", "广告无法关闭", "广告太多", "广告扣费"), titles)

        // The next recorded intent is that row-2 click; the detail page must show 广告扣费 as its type
        // and a description containing the expected phrase.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(2, detail.getIntExtra("index", -1))
        val page = pages.open(ModuleSettingHelpCenterDetailActivity::class.java, detail)
        assertEquals("广告扣费", page.findViewById<TextView>(SettingR.id.tvType).text)
        assertTrue(page.findViewById<TextView>(SettingR.id.tvDesc).text.contains("不收取任何费用"))
    }

    @Test
    fun contactServiceOpensTheServicePageNamingTheAppAndTheSignedInUser() {
        // The service URL always gets &name= followed by the app name, with the package in
        // parentheses.
        val base = AppConfig.USER_SERVICE_URL + "&name=测量工具(com.torvato.lib_base)"
        val guest = clickRow("联系客服")
        assertEquals(ComponentName(app, WebViewActivity::class.java), guest.component)
        assertEquals(base, guest.getStringExtra("url"))

        // For a signed-in user, &desc= is appended with the user's phone field followed by the id,
        // here 7, in parentheses.
        GlobalUserInfo.userInfo.value = UserInfoResponse.UserInfoData(
            7, "t", "13800000000", "u", null, UserInfoResponse.UserInfoData.VipInfo(null, "", "", "", 0)
        )
        assertEquals("$base&desc=13800000000(7)", clickRow("联系客服").getStringExtra("url"))
    }

    @Test
    fun aboutUsOpensTheAboutPage() {
        assertEquals(ComponentName(app, ModuleSettingAboutActivity::class.java), clickRow("关于我们").component)
    }
}
