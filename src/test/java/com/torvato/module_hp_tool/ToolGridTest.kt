/*
 * Checks with Robolectric that the tool grid fragment starts the right screen for each tile label,
 * and that the module's main activity shows that grid. The grid is hosted in a bare
 * AppCompatActivity. Each tap is followed by one read of the application shadow's started intents,
 * which removes the intent it returns, so a read sees only what the tap just before it started.
 * The first test also rebuilds the fragment's view to check that this starts nothing by itself.
 */
package com.torvato.module_hp_tool

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.torvato.module_hp_tool.activity.HpGongJuChangDuActivity
import com.torvato.module_hp_tool.activity.HpGongJuCountActivity
import com.torvato.module_hp_tool.activity.HpGongJuFullTextActivity
import com.torvato.module_hp_tool.activity.HpGongJuGuangXianActivity
import com.torvato.module_hp_tool.activity.HpGongJuJiSuanActivity
import com.torvato.module_hp_tool.activity.HpGongJuJinZhiActivity
import com.torvato.module_hp_tool.activity.HpGongJuLCDActivity
import com.torvato.module_hp_tool.activity.HpGongJuMD5Activity
import com.torvato.module_hp_tool.activity.HpGongJuMoneyActivity
import com.torvato.module_hp_tool.activity.HpGongJuRiQiActivity
import com.torvato.module_hp_tool.activity.HpGongJuRulerActivity
import com.torvato.module_hp_tool.activity.HpGongJuTjActivity
import com.torvato.module_hp_tool.activity.HpSleepMonitorActivity
import com.torvato.module_hp_tool.fragment.FwGongJuTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolGridTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachTileOpensTheScreenAtItsRoute() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist before the content frame
        // is searched for labels.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FwGongJuTabFragment()).commitNow()
        val grid = host.findViewById<View>(android.R.id.content)
        mapOf(
            "进制转换" to HpGongJuJinZhiActivity::class.java,
            "长度换算" to HpGongJuChangDuActivity::class.java,
            "体积换算" to HpGongJuTjActivity::class.java,
            "日期计算" to HpGongJuRiQiActivity::class.java,
            "计算器" to HpGongJuJiSuanActivity::class.java,
            "MD5加密" to HpGongJuMD5Activity::class.java,
            "屏幕检测" to HpGongJuLCDActivity::class.java,
            "光线检测" to HpGongJuGuangXianActivity::class.java,
            "金额大写" to HpGongJuMoneyActivity::class.java,
            "计数器" to HpGongJuCountActivity::class.java,
            "尺子" to HpGongJuRulerActivity::class.java,
            "全屏字幕" to HpGongJuFullTextActivity::class.java,
            "噪音检测" to HpSleepMonitorActivity::class.java,
        ).forEach { (tile, screen) ->
            grid.click(tile)
            // The tile label is the failure message. A tap that starts nothing gives a null read,
            // and the test then fails on component instead of the comparison.
            assertEquals(tile, screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        grid.click("幸运抽签") // tile 13: /gridLottery/route/GridMainActivity is in no module of this tree
        // Only a null here shows that the unmatched tile started nothing and that no earlier tap
        // started a second screen.
        assertNull(shadowOf(app).nextStartedActivity)

        // The grid's view made again, as in a pager or the back stack: the last tool doesn't open
        // again by itself, and a tap opens its screen once.
        grid.click("计数器")
        // Drains the counter's intent, so the null check after reattaching sees only what the
        // reattach itself started.
        shadowOf(app).nextStartedActivity
        val fragment = host.supportFragmentManager.fragments.single()
        // Detach destroys the fragment's view, and attach builds it again on the same fragment
        // instance.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertNull(shadowOf(app).nextStartedActivity)
        grid.click("尺子")
        assertEquals(HpGongJuRulerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A second null read shows the ruler was started once, not once for each view the grid has
        // had.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theModuleMainScreenShowsTheGrid() {
        val main = Robolectric.buildActivity(HpGongJuMainActivity::class.java).setup().get()
        assertTrue(main.supportFragmentManager.fragments.single() is FwGongJuTabFragment)
        // single() throws unless exactly one view carries the label, so the grid appears once.
        main.window.decorView.withText("计数器").single()
    }
}
