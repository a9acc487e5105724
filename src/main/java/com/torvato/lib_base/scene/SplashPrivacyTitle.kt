/*
 * Supplies the bold privacy-agreement title as a parameterless composable lambda for title slots.
 */
package com.torvato.lib_base.scene

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

val SplashPrivacyTitle: @Composable (() -> Unit) = {
    Text("隐私协议", fontWeight = FontWeight.Bold)
}
