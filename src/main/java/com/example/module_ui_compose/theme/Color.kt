package com.example.module_ui_compose.theme

import androidx.compose.ui.graphics.Color

/** The tab indicator's gradient, left to right. */
val categoryIndicatorBrush: List<Color> = listOf(Color(0xFF4FC3F7), Color(0xFF1976D2))
