/*
 * Selector functions that each pick one of the values a camera lists, or null when none fits;
 * firstAvailable tries selectors in turn and keeps the first non-null pick.
 */
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

/**
 * Stand-ins for Fotoapparat's selectors (io.fotoapparat, not served): each picks one of the
 * values a camera offers. With no camera here nothing calls them.
 */
typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?
typealias FpsRangeSelector = Iterable<FpsRange>.() -> FpsRange?
typealias FocusModeSelector = Iterable<FocusMode>.() -> FocusMode?
typealias FlashSelector = Iterable<Flash>.() -> Flash?

fun back(): LensPositionSelector = { find { it == LensPosition.Back } }

fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { functions.asSequence().mapNotNull { it(this) }.firstOrNull() }

fun highestResolution(): ResolutionSelector = { maxByOrNull { it.area } }

fun wideRatio(selector: ResolutionSelector): ResolutionSelector =
    { filter { it.width * 9 == it.height * 16 || it.height * 9 == it.width * 16 }.selector() }

fun standardRatio(selector: ResolutionSelector): ResolutionSelector =
    { filter { it.width * 3 == it.height * 4 || it.height * 3 == it.width * 4 }.selector() }

fun highestFps(): FpsRangeSelector = { maxByOrNull { it.max } }

fun continuousFocusPicture(): FocusModeSelector = { find { it == FocusMode.ContinuousFocusPicture } }

fun autoFocus(): FocusModeSelector = { find { it == FocusMode.Auto } }

fun off(): FlashSelector = { find { it == Flash.Off } }
