package com.dev.module_measure.data

import java.util.Locale

/** Two decimals with trailing zeros kept: 1.414f gives "1.41", 1f gives "1.00". */
fun Float.toTwoNum(): String = String.format(Locale.US, "%.2f", this)
