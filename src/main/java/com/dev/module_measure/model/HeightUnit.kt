/*
 * Declares HeightUnit with exactly two constants, CM and M.
 */
package com.dev.module_measure.model

enum class HeightUnit {
    CM, M
}
