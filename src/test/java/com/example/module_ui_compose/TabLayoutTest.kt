/*
 * Checks the two Compose tab rows against the state objects passed into them.
 * `CustomTabLayoutNoFirst` shares a PagerState with a HorizontalPager and writes the chosen index
 * into a MutableIntState. `VerticalCustomTabLayout` writes into a MutableState<Int>. The tests
 * click tabs by their text and then read both states.
 */
package com.example.module_ui_compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.module_ui_compose.components.CustomTabLayoutNoFirst
import com.example.module_ui_compose.components.VerticalCustomTabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabLayoutTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun noFirstTabsSelectTheirTabAndScrollThePagerOnePlaceOn() {
        val selected: MutableIntState = mutableIntStateOf(0)
        // Assigned inside the composition, so it can be read only after `setContent` has run.
        lateinit var pager: PagerState
        rule.setContent {
            pager = rememberPagerState { 3 }
            Column {
                // "全部" is the leading tab at index 0, and the list items follow at indexes 1 and
                // 2.
                CustomTabLayoutNoFirst("全部", listOf("长度", "面积"), pager, selected)
                HorizontalPager(pager) { Text("页面$it") }
            }
        }
        // The selectable filter picks the tab node carrying that text, not some other node with
        // the same text.
        rule.onNode(hasText("面积") and isSelectable()).performClick()
        // Waits for the pager's scroll to settle, so `currentPage` has its final value.
        rule.waitForIdle()
        rule.onNode(hasText("面积") and isSelectable()).assertIsSelected()
        // "面积" is item 1 of the list but tab 2, so both the selection and the pager page are one
        // more than its list index.
        assertEquals(2, selected.intValue)
        assertEquals(2, pager.currentPage)

        rule.onNode(hasText("全部") and isSelectable()).performClick()
        rule.waitForIdle()
        // Clicking the leading tab sets both the selection and the page back to 0.
        assertEquals(0, selected.intValue)
        assertEquals(0, pager.currentPage)
    }

    @Test
    fun aVerticalTabClickSelectsIt() {
        val selected: MutableState<Int> = mutableStateOf(0)
        rule.setContent { VerticalCustomTabLayout(listOf("长度", "面积", "体积"), selected) }
        rule.onNodeWithText("体积").performClick()
        // "体积" is list index 2, and that index is what gets stored.
        assertEquals(2, selected.value)
    }
}
