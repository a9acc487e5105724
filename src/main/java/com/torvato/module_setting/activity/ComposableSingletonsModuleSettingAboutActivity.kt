package com.torvato.module_setting.activity

import androidx.compose.runtime.Composable

internal object ComposableSingletonsModuleSettingAboutActivity {
    /**
     * Holds one shared lambda that shows AboutScreen, so each use reuses the same instance.
     */
    val `lambda-1`: @Composable (() -> Unit) =
            @Composable {
                AboutScreen()
            }
}
