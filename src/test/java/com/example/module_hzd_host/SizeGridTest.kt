/*
 * Checks that the tiles on the two home grid fragments start the right screens, and that the ad
 * trial counter in AdUtils can block a tap. `host` puts the fragments into a bare activity, and
 * `tap` clicks a view and returns the next started intent. `assertOpens` compares that intent with
 * an `Opens` value: a class name, optionally with an `extra_type`, or an ARouter path matched by
 * its last segment. Before each test, AdConfig.TRIALTIMES is set to 0 and the private `clickNum`
 * counter to 1 by reflection. After each test, both are put back so other tests see the same
 * values.
 */
package com.example.module_hzd_host

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.example.module_hzd_host.activity.FlashActivity
import com.example.module_hzd_host.activity.jiaodu.MyJiaoduActivity
import com.example.module_hzd_host.activity.ljq.MyLiangJiaoQiActivity
import com.example.module_hzd_host.activity.mianji.MyMianJiActivity
import com.example.module_hzd_host.activity.midu.MyMiDuActivity
import com.example.module_hzd_host.activity.spiritlevel.SpiritLevelActivity
import com.example.module_hzd_host.activity.znz.CompassActivity
import com.example.module_hzd_host.activity.zhongliang.MyZhongliangActivity
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.ui.AdDialog
import com.torvato.lib_base.utils.AdUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plain host for the grid fragments (the app's home activity comes in a later issue). */
class GridHostActivity : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class SizeGridTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A started screen: its class name, or for an ARouter path the path's last segment. */
    private sealed class Opens {
        // `extraType` is null when the screen's extras are not checked; otherwise it must equal
        // the intent's `extra_type`.
        data class Screen(val cls: String, val extraType: Int? = null) : Opens()
        // The path's last segment must equal the started activity's simple class name, since the
        // routed class itself is not referenced here.
        data class Route(val path: String) : Opens()
    }

    @Before
    fun unlimitedTrial() {
        // Zero trial times is what lets every tap in the tile tests through, as AdUtilsTest also
        // shows.
        AdConfig.TRIALTIMES = 0
        setClickNum(1)
    }

    @After
    fun restore() {
        // Puts back 3 trial times and an SDK that is not ready, the values other tests in this
        // suite start from.
        AdConfig.TRIALTIMES = 3
        AdConfig.IS_READY = false
        setClickNum(1)
    }

    /**
     * `clickNum` is a private static field of AdUtils, so it is set by reflection; passing null as
     * the receiver works only because the field is static.
     */
    private fun setClickNum(n: Int) =
        AdUtils::class.java.getDeclaredField("clickNum").apply { isAccessible = true }.setInt(null, n)

    private fun host(vararg fragments: Fragment): GridHostActivity {
        val activity = Robolectric.buildActivity(GridHostActivity::class.java).setup().get()
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Every fragment goes into the same content container, so views from all of them can be
        // found through the activity.
        fragments.forEach { transaction.add(android.R.id.content, it) }
        transaction.commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun tap(activity: GridHostActivity, id: Int): Intent? {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null when the click started nothing, for example when the trial gate showed a
        // dialog instead.
        return shadowOf(app).nextStartedActivity
    }

    private fun assertOpens(expected: Opens, started: Intent?) {
        when (expected) {
            is Opens.Screen -> {
                assertEquals(expected.cls, started?.component?.className)
                // The `!!` is reached only when an extra is expected; if no intent was started,
                // the class-name check above has already failed.
                expected.extraType?.let { assertEquals(it, started!!.getIntExtra("extra_type", 0)) }
            }
            is Opens.Route -> assertEquals(expected.path.substringAfterLast('/'), started?.component?.className?.substringAfterLast('.'))
        }
    }

    @Test
    fun homeTilesOpenTheirToolsInOrder() {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Grants camera, audio and location permissions, so that no tile stops at a permission
        // request before starting its screen.
        val activity = host(SizeHomePageFragment())
        val tiles = listOf(R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4, R.id.ivTab5, R.id.ivTab6, R.id.ivTab7, R.id.ivTab8, R.id.ivTab9)
        val expected = listOf(
            Opens.Route("/hpGongJu/route/HpGongJuRulerActivity"),
            Opens.Screen("com.dev.module_measure.CameraActivity", 2),
            Opens.Screen("com.dev.module_measure.CameraActivity", 1),
            Opens.Screen(MyLiangJiaoQiActivity::class.java.name),
            Opens.Screen(SpiritLevelActivity::class.java.name),
            Opens.Screen(CompassActivity::class.java.name),
            Opens.Screen(FlashActivity::class.java.name),
            Opens.Screen("com.torvato.module_hp_tool.activity.HpSleepMonitorActivity"),
            Opens.Route("/hpGongJu/route/HpGongJuGuangXianActivity"),
        )
        // Tiles are tapped one at a time, and each one's started intent is taken straight away, so
        // a tile cannot be credited with another tile's intent.
        tiles.zip(expected).forEach { (tile, opens) -> assertOpens(opens, tap(activity, tile)) }
        activity.requireViewById<View>(R.id.ivTab10).performClick()
        // `ivTab10` starts no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun thirdPageTilesOpenTheConvertersInOrder() {
        val activity = host(SizeThirdPageFragment())
        val tiles = listOf(R.id.ivTab1, R.id.ivTab2, R.id.ivTab3, R.id.ivTab4, R.id.ivTab5, R.id.ivTab6)
        val expected = listOf(
            Opens.Route("/hpGongJu/route/HpGongJuChangDuActivity"),
            Opens.Route("/hpGongJu/route/HpGongJuTjActivity"),
            Opens.Screen(MyMianJiActivity::class.java.name),
            Opens.Screen(MyJiaoduActivity::class.java.name),
            Opens.Screen(MyZhongliangActivity::class.java.name),
            Opens.Screen(MyMiDuActivity::class.java.name),
        )
        tiles.zip(expected).forEach { (tile, opens) -> assertOpens(opens, tap(activity, tile)) }
    }

    @Test
    fun aFreshHomeLetsItsFirstTapsThroughAndAUsedUpTrialAsksForTheAdInstead() {
        // With 3 trial times and the counter at 1, taps count up across both fragments. The taps
        // on `ivTab7` (home grid) and `ivTab3` (third grid) get through, and the second `ivTab7`
        // tap is stopped.
        AdConfig.TRIALTIMES = 3
        AdConfig.IS_READY = true
        // Both grids hosted as the home hosts them, with the trial counter as a fresh start leaves it.
        val activity = host(SizeHomePageFragment(), SizeThirdPageFragment())
        assertOpens(Opens.Screen(FlashActivity::class.java.name), tap(activity, R.id.ivTab7))
        assertOpens(Opens.Screen(MyMianJiActivity::class.java.name), tap(activity, R.id.ivTab3))

        // The third tap starts nothing, and an AdDialog is shown in its place.
        assertNull(tap(activity, R.id.ivTab7))
        assertTrue(ShadowDialog.getLatestDialog() is AdDialog)
    }
}
