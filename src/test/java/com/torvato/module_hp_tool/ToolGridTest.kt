package com.torvato.module_hp_tool

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.torvato.module_hp_tool.activity.HpGongJuCountActivity
import com.torvato.module_hp_tool.activity.HpGongJuMD5Activity
import com.torvato.module_hp_tool.activity.HpGongJuMoneyActivity
import com.torvato.module_hp_tool.activity.HpGongJuRiQiActivity
import com.torvato.module_hp_tool.activity.HpGongJuRulerActivity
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
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FwGongJuTabFragment()).commitNow()
        val grid = host.findViewById<View>(android.R.id.content)
        mapOf(
            "日期计算" to HpGongJuRiQiActivity::class.java,
            "MD5加密" to HpGongJuMD5Activity::class.java,
            "金额大写" to HpGongJuMoneyActivity::class.java,
            "计数器" to HpGongJuCountActivity::class.java,
            "尺子" to HpGongJuRulerActivity::class.java,
        ).forEach { (tile, screen) ->
            grid.click(tile)
            assertEquals(tile, screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        grid.click("幸运抽签") // tile 13: /gridLottery/route/GridMainActivity is in no module of this tree
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theModuleMainScreenShowsTheGrid() {
        val main = Robolectric.buildActivity(HpGongJuMainActivity::class.java).setup().get()
        assertTrue(main.supportFragmentManager.fragments.single() is FwGongJuTabFragment)
        main.window.decorView.withText("计数器").single()
    }
}
