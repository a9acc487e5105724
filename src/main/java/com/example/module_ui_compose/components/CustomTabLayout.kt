/*
 * Three Compose tab bars: two horizontal ScrollableTabRow variants that drive a PagerState, and a
 * vertical scrolling column of titles. In each one the caller owns the selected index state, and a
 * click writes the new index into it. The horizontal bars then launch an animated pager scroll in
 * a coroutine scope tied to the composition. Nothing here reads the pager's current page, so a
 * swipe only moves the highlight if the caller copies the page back into the index. Each bar marks
 * the selection with a small rounded bar painted in the categoryIndicatorBrush gradient colours,
 * and the horizontal bars also narrow the selected title's width to 80 percent over 200 ms.
 */
package com.example.module_ui_compose.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

import com.example.module_ui_compose.theme.categoryIndicatorBrush

// 自定义 TabLayout 组件
@Composable
fun CustomTabLayout(
    tabs: List<String>,
    pagerState: PagerState,
    selectedTabIndex: MutableIntState,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    containerColor: Color = Color.White
) {
    // 协程作用域用于处理动画和交互
    val coroutineScope = rememberCoroutineScope()

    // Tab 高度
    val tabHeight = 48.dp
    // Tab 指示器高度
    val tabIndicatorHeight = 5.dp

    // 使用 ScrollableTabRow 创建可滚动的 Tab 行
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue, // 当前选中的 Tab 索引
        modifier = modifier.height(tabHeight), // 设置 Modifier 高度
        containerColor = containerColor, // 容器背景颜色
        edgePadding = 8.dp, // 边缘内边距
        indicator = { tabPositions -> // 自定义指示器
            // 确保有 Tab
            if (tabPositions.isNotEmpty()) {
                // Precondition: selectedTabIndex must lie in 0 until tabs.size, because
                // tabPositions has one entry per Tab emitted below and an index out of that range
                // throws here. The bar is not animated; it jumps as soon as the index changes.
                // Example: for a tab at left 100dp with width 90dp, the 30dp bar starts at 100 +
                // (90 - 30) / 2 = 130dp. The 43dp top padding (48 - 5) puts it on the bottom edge
                // of the 48dp row. The draw lambda is keyed on the position because it captures
                // it, so a stale lambda would paint under the old tab.
                val currentTabPosition = tabPositions[selectedTabIndex.intValue] // 获取当前 Tab 位置
                // 指示器宽度
                val indicatorWidth = 30.dp
                // 定义指示器的 Modifier
                val modifier = Modifier
                    .fillMaxWidth() // 填充宽度
                    .height(tabIndicatorHeight) // 设置高度
                    .padding(top = tabHeight - tabIndicatorHeight) // 顶部内边距，将指示器放在底部
                // 定义指示器的绘制逻辑，使用 remember 缓存结果
                val onDraw: DrawScope.() -> Unit = remember(currentTabPosition) {
                    {
                        // 在当前 Tab 下方居中绘制圆角指示器
                        drawRoundRect(
                            brush = Brush.horizontalGradient(colors = categoryIndicatorBrush),
                            topLeft = Offset(
                                (currentTabPosition.left + (currentTabPosition.width - indicatorWidth) / 2).toPx(),
                                0f
                            ),
                            size = Size(indicatorWidth.toPx(), tabIndicatorHeight.toPx()),
                            cornerRadius = CornerRadius(tabIndicatorHeight.toPx() / 2)
                        )
                    }
                }
                // 使用 Canvas 绘制指示器
                Canvas(
                    modifier = modifier,
                    onDraw = onDraw
                )

            }
        },
        tabs = { // Tab 内容
            tabs.forEachIndexed { index, title -> // 遍历 Tab 标题
                Tab(
                    selected = index == selectedTabIndex.intValue, // 判断是否选中
                    onClick = { // 点击事件
                        selectedTabIndex.intValue = index // 设置选中的 Tab 索引
                        coroutineScope.launch { // 在协程中执行动画
                            // animateScrollToPage suspends until the scroll ends, so it runs in
                            // the remembered scope. The index is written before launching, so the
                            // highlight and indicator switch at once while the page is still
                            // moving. Tapping another tab mid-scroll launches a second scroll
                            // toward the newer page.
                            pagerState.animateScrollToPage(index) // 动画滚动到对应的页面
                        }
                    },
                    text = { // Tab 文本
                        val animateFloatAsState = animateFloatAsState( // 创建浮点数动画状态
                            targetValue = if (index == selectedTabIndex.intValue) 1f else 0f, // 目标值：选中时为 1f，否则为 0f
                            animationSpec = tween(durationMillis = 200, easing = LinearEasing), // 动画规范：200ms，线性缓动
                            label = "Text scale animation" // 动画标签
                        )
                        val weight = ((1.0f - animateFloatAsState.value * 0.2f).coerceAtLeast(0.8f)).let { // 计算文本宽度权重
                            // The animated value goes from 0 to 1 on selection, so the width
                            // fraction moves from 1.0 down to 0.8, and coerceAtLeast keeps it from
                            // going below 0.8. BigDecimal then rounds to two decimals with
                            // HALF_UP. For example, a value of 0.37 gives 1 - 0.074 = 0.926, which
                            // is stored as 0.93.
                            BigDecimal(it.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat() // 精确到两位小数并转换为 Float
                        }
                        Text( // 显示 Tab 文本
                            text = title, // 标题
                            modifier = Modifier.fillMaxWidth(weight), // 设置宽度为填充宽度，并应用权重
                            fontSize = 18.sp, // 字体大小
                            maxLines = 1, // 最大行数
                            color = textColor, // 文本颜色
                            overflow = TextOverflow.Ellipsis // 溢出处理
                        )
                    },
                    selectedContentColor = Color.Transparent, // 选中内容颜色 (透明)
                    unselectedContentColor = Color.Transparent // 未选中内容颜色 (透明)
                )
            }
        }

    )

}


/**
 * Same bar as CustomTabLayout, but a fixed tab showing firstText is placed before the list, so tab
 * and page numbers shift by one. selectedTabIndex and the pager pages run from 0 to tabs.size,
 * with 0 meaning the fixed tab. Only the fixed tab centres its text, and the edge padding is 15dp
 * instead of 8dp.
 */
@Composable
fun CustomTabLayoutNoFirst(
    firstText: String,
    tabs: List<String>,
    pagerState: PagerState,
    selectedTabIndex: MutableIntState,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    containerColor: Color = Color.White,
) {
    // 协程作用域用于处理动画和交互
    val coroutineScope = rememberCoroutineScope()

    // Tab 高度
    val tabHeight = 48.dp
    // Tab 指示器高度
    val tabIndicatorHeight = 5.dp

    // 使用 ScrollableTabRow 创建可滚动的 Tab 行
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue, // 当前选中的 Tab 索引
        modifier = modifier.height(tabHeight), // 设置 Modifier 高度
        containerColor = containerColor, // 容器背景颜色
        edgePadding = 15.dp, // 边缘内边距
        indicator = { tabPositions -> // 自定义指示器
            // 确保有 Tab
            if (tabPositions.isNotEmpty()) {
                // The index here counts the fixed first tab too, so it must lie in 0..tabs.size.
                // With three titles, values 0 to 3 are valid and 4 throws.
                val currentTabPosition = tabPositions[selectedTabIndex.intValue]// 获取当前 Tab 位置
                // 指示器宽度
                val indicatorWidth = 30.dp
                // 定义指示器的 Modifier
                val modifier = Modifier
                    .fillMaxWidth() // 填充宽度
                    .height(tabIndicatorHeight) // 设置高度
                    .padding(top = tabHeight - tabIndicatorHeight) // 顶部内边距，将指示器放在底部
                // 定义指示器的绘制逻辑，使用 remember 缓存结果
                val onDraw: DrawScope.() -> Unit = remember(currentTabPosition) {
                    {
                        // 在当前 Tab 下方居中绘制圆角指示器
                        drawRoundRect(
                            brush = Brush.horizontalGradient(colors = categoryIndicatorBrush),
                            topLeft = Offset(
                                (currentTabPosition.left + (currentTabPosition.width - indicatorWidth) / 2).toPx(),
                                0f
                            ),
                            size = Size(indicatorWidth.toPx(), tabIndicatorHeight.toPx()),
                            cornerRadius = CornerRadius(tabIndicatorHeight.toPx() / 2)
                        )
                    }
                }
                // 使用 Canvas 绘制指示器
                Canvas(
                    modifier = modifier,
                    onDraw = onDraw
                )

            }
        },
        tabs = { // Tab 内容

            Tab(
                selected = selectedTabIndex.intValue == 0,
                onClick = {
                    selectedTabIndex.intValue = 0
                    coroutineScope.launch {
                        // The fixed tab always maps to pager page 0, whatever the list holds. It
                        // is emitted even when tabs is empty, so tabPositions always has at least
                        // this entry.
                        pagerState.animateScrollToPage(0)
                    }
                },
                text = {

                    val animateFloatAsState =
                        animateFloatAsState( // 创建浮点数动画状态
                            targetValue = if (0 == selectedTabIndex.intValue) 1f else 0f, // 目标值：选中时为 1f，否则为 0f
                            animationSpec = tween(
                                durationMillis = 200,
                                easing = LinearEasing
                            ), // 动画规范：200ms，线性缓动
                            label = "Text scale animation" // 动画标签
                        )
                    val weight = ( // 计算缩放比例: 选中时为 0.8f,非选中时为 1
                            (1.0f - animateFloatAsState.value * 0.2f).coerceAtLeast(0.8f)
                            ).let {
                            // Rounding means the width fraction changes only in steps of 0.01
                            // during the 200 ms animation; for example, 0.854 becomes 0.85.
                            BigDecimal(it.toDouble()).setScale(
                                2,
                                RoundingMode.HALF_UP
                            ).toFloat()
                        }
                    Text(
                        text = firstText,
                        modifier = Modifier
                            .fillMaxWidth(weight),
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp,
                        maxLines = 1,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                selectedContentColor = Color.Transparent,
                unselectedContentColor = Color.Transparent
            )
            tabs.forEachIndexed { index, title -> // 遍历 Tab 标题
                val position = index + 1
                // Titles shift right by one slot. With tabs = ["A", "B"], the row shows firstText,
                // A and B at indices 0, 1 and 2, and tapping B selects index 2.
                Tab(
                    selected = position == selectedTabIndex.intValue, // 判断是否选中
                    onClick = { // 点击事件

                        selectedTabIndex.intValue = position // 设置选中的 Tab 索引
                        coroutineScope.launch { // 在协程中执行动画
                            // The target page is the shifted position, so the last title asks for
                            // page tabs.size. The pager needs tabs.size + 1 pages for each title
                            // to reach its own page.
                            pagerState.animateScrollToPage(position) // 动画滚动到对应的页面
                        }
                    },
                    text = { // Tab 文本
                        val animateFloatAsState = animateFloatAsState( // 创建浮点数动画状态
                            targetValue = if (position == selectedTabIndex.intValue) 1f else 0f, // 目标值：选中时为 1f，否则为 0f
                            animationSpec = tween(
                                durationMillis = 200,
                                easing = LinearEasing
                            ), // 动画规范：200ms，线性缓动
                            label = "Text scale animation" // 动画标签
                        )
                        val weight = ((1.0f - animateFloatAsState.value * 0.2f).coerceAtLeast(0.8f)).let { // 计算文本宽度权重
                            BigDecimal(it.toDouble()).setScale(
                                2,
                                RoundingMode.HALF_UP
                            ).toFloat() // 精确到两位小数并转换为 Float
                        }
                        Text( // 显示 Tab 文本
                            text = title, // 标题
                            modifier = Modifier.fillMaxWidth(weight), // 设置宽度为填充宽度，并应用权重
                            fontSize = 18.sp, // 字体大小
                            maxLines = 1, // 最大行数
                            color = textColor, // 文本颜色
                            overflow = TextOverflow.Ellipsis // 溢出处理
                        )
                    },
                    selectedContentColor = Color.Transparent, // 选中内容颜色 (透明)
                    unselectedContentColor = Color.Transparent // 未选中内容颜色 (透明)
                )
            }
        }

    )

}


/**
 * Vertical variant without a pager: a scrolling column where each selected title row shows a 5dp
 * by 30dp gradient bar to its left. Unselected rows get a Spacer of the same width, so titles do
 * not shift sideways when the selection moves. Selection is a plain MutableState<Int> that only
 * clicks here change, and unselected titles are drawn gray. Nothing indexes by the selection, so a
 * value outside 0 until tabs.size just leaves every row unselected.
 */
@Composable
fun VerticalCustomTabLayout(
    tabs: List<String>,
    selectedTabIndex: MutableState<Int>,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    containerColor: Color = Color.White,
) {
    // 用于在垂直布局中滚动内容的状态
    val scrollState = rememberScrollState()
    // 每个 Tab 的高度
    val tabHeight = 48.dp
    // Tab 指示器的宽度
    val tabIndicatorWidth = 5.dp
    // Tab 指示器的高度
    val tabIndicatorHeight = 30.dp
    // 定义 Tab 指示器的渐变色刷
    val brush = Brush.horizontalGradient(
        colors = categoryIndicatorBrush // 渐变色列表
    )


    // fillMaxHeight comes before verticalScroll, so the column takes the available height and
    // scrolls its titles inside it once the 70dp rows exceed that height. The 48dp Canvas in a
    // selected row has (48 - 30) / 2 = 9dp of top padding, and the bar is drawn from the top of
    // what remains. That puts the bar in the middle 30dp of the canvas, and the row then centres
    // the canvas within its 70dp.
    Column(
        modifier = modifier
            .fillMaxHeight() // 填充可用高度
            .verticalScroll(scrollState) // 使 Column 可垂直滚动
            .background(containerColor),
        horizontalAlignment = Alignment.CenterHorizontally, // 内容水平居中
    ) {
        // 遍历 Tab 标题
        tabs.forEachIndexed { index, title ->
            // 每个 Tab 项的行布局
            Row(
                modifier = Modifier.height(70.dp), // 设置每个 Tab 项的高度
                horizontalArrangement = Arrangement.spacedBy(8.dp), // 子项间距
                verticalAlignment = Alignment.CenterVertically, // 内容垂直居中
            ) {
                // 如果当前 Tab 被选中
                if (index == selectedTabIndex.value) {
                    // 定义 Tab 指示器的绘制逻辑
                    val onDraw: DrawScope.() -> Unit = remember(brush) {
                        {
                            // 绘制带有渐变色和圆角的圆角矩形
                            drawRoundRect(
                                brush = brush, // 应用渐变色
                                size = Size(tabIndicatorWidth.toPx(), tabIndicatorHeight.toPx()), // 指示器尺寸
                                cornerRadius = CornerRadius(tabIndicatorWidth.toPx() / 2) // 圆角
                            )
                        }
                    }
                    // 使用 Canvas 绘制 Tab 指示器
                    Canvas(
                        modifier = Modifier
                            .width(tabIndicatorWidth) // 设置宽度
                            .height(tabHeight) // 设置高度
                            .padding(top = (tabHeight - tabIndicatorHeight) / 2), // 顶部内边距，使其居中
                        onDraw = onDraw // 应用绘制逻辑
                    )
                } else {
                    // 如果未选中，提供一个与指示器宽度相同的占位空间
                    Spacer(modifier = Modifier.width(tabIndicatorWidth))
                }
                // Tab 标题的 Modifier
                val modifier = Modifier
                    .padding(8.dp) // 内边距
                    .clickable(
                        onClick = remember(selectedTabIndex,index) { {
                            // The click lambda is remembered per state object and index, so
                            // recomposition hands clickable the same lambda instead of a new one
                            // each time. The 8dp padding is applied before clickable, so it
                            // surrounds the touch area rather than enlarging it.
                            selectedTabIndex.value = index
                        } } // 点击事件：更新选中的 Tab 索引
                    )
                // 显示 Tab 标题
                Text(
                    text = title, // 显示的文本
                    modifier = modifier,
                    color = if (index == selectedTabIndex.value) textColor else Color.Gray, // 文本颜色：选中时为 textColor，未选中时为灰色
                    fontSize = 18.sp, // 字体大小
                )
            }
        }
    }
}
