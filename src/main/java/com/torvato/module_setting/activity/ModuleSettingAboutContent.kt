/*
 * Holds the composable lambda that the about activity renders; it calls AboutScreen.
 */
package com.torvato.module_setting.activity

import androidx.compose.runtime.Composable

internal object ModuleSettingAboutContent {
    val aboutScreen: @Composable (() -> Unit) =
            @Composable {
                AboutScreen()
            }
}
