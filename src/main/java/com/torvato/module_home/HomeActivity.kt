/*
 * Hosts five fragments as pages of a Compose HorizontalPager, with CustomTabLayout on top. Each
 * page renders a FragmentContainerView, and the activity's supportFragmentManager adds that page's
 * fragment once the container attaches. The pager state and the selected index are both handed to
 * CustomTabLayout, and a settled swipe writes back into that index.
 */
package com.torvato.module_home

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_hzd_host.SizeHomePageFragment
import com.example.module_hzd_host.SizeThirdPageFragment
import com.example.module_ui_compose.components.CustomTabLayout
import com.torvato.module_home.fragment.setting.SizeSettingFragment
import com.torvato.module_hp_tool.fragment.FwGongJuTabFragment
import com.torvato.module_hp_tool.fragment.FwRiQiJiSuanFragment

/**
 * The home: the app's tab fragments as pages of a pager, switched by CustomTabLayout.
 */
@Route(path = "/home/route/HomeActivity")
class HomeActivity : AppCompatActivity() {
    /**
     * Each entry pairs a tab title with a constructor reference; the constructor runs only when no
     * fragment with that page's tag exists yet.
     */
    private val pages: List<Pair<String, () -> Fragment>> = listOf(
        "测量" to ::SizeHomePageFragment,
        "换算" to ::SizeThirdPageFragment,
        "工具" to ::FwGongJuTabFragment,
        "日期" to ::FwRiQiJiSuanFragment,
        "我的" to ::SizeSettingFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val pagerState = rememberPagerState { pages.size }
            val selectedTabIndex = remember { mutableIntStateOf(0) }
            // The ids are remembered so that each page's container keeps the same view id across
            // recompositions, because the FragmentManager finds containers by id.
            val containerIds = remember { List(pages.size) { View.generateViewId() } }
            // A swipe moves the selected tab too.
            LaunchedEffect(pagerState.settledPage) { selectedTabIndex.intValue = pagerState.settledPage }
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                CustomTabLayout(pages.map { it.first }, pagerState, selectedTabIndex, Modifier.fillMaxWidth())
                // Setting beyondViewportPageCount to the page count keeps every page composed, so
                // no container is disposed while its fragment is still attached.
                HorizontalPager(pagerState, Modifier.weight(1f), beyondViewportPageCount = pages.size) { page ->
                    AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
                        FragmentContainerView(context).apply {
                            id = containerIds[page]
                            // Adding has to wait until the container is in the window hierarchy,
                            // where the FragmentManager can find it by id.
                            doOnAttach {
                                // Tags such as "page2" keep a recreated container view from adding
                                // a second copy of the same page's fragment.
                                if (supportFragmentManager.findFragmentByTag("page$page") == null) {
                                    supportFragmentManager.beginTransaction()
                                        .add(id, pages[page].second(), "page$page")
                                        .commitAllowingStateLoss()
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
