/*
 * Composable that hosts a full-width TitleBar view through AndroidView. The factory runs only when
 * the view is created, so the title, background colour and back handler captured there are applied
 * once. Later changes to these parameters do not update the existing view.
 */
package com.torvato.lib_base.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

@Composable
fun NativeTitleBar(
    title: String,
    backgroundColor: Int = Color.WHITE,  // 标题区域背景色
    onBackClick: () -> Unit = {}
) {
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context: Context ->
            TitleBar(context).apply {
                setTitle(title)
                // A transparent background also clears the bottom divider, which is reached by
                // reflection on the private mLineView field. Any other colour tints only the bar
                // itself.
                if (backgroundColor == Color.TRANSPARENT) {
                    // 设置透明背景
                    setBackgroundColor(Color.TRANSPARENT)
                    
                    // 通过反射获取并设置底部分割线
                    val field = TitleBar::class.java.getDeclaredField("mLineView")
                    field.isAccessible = true
                    (field.get(this) as? View)?.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    // 设置指定背景色
                    setBackgroundColor(backgroundColor)
                }
                // Only the left (back) click is forwarded to onBackClick, and the title and right
                // clicks do nothing.
                setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(titleBar: TitleBar) {
                        onBackClick()
                    }

                    override fun onTitleClick(titleBar: TitleBar) {}
                    override fun onRightClick(titleBar: TitleBar) {}
                })
            }
        }
    )
}
