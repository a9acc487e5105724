/*
 * Supplies the reject-and-exit label as a RowScope composable, usable as button content.
 */
package com.torvato.lib_base.scene

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SplashRejectLabel: @Composable (RowScope.() -> Unit) = {
    Text("拒绝并退出")
}
