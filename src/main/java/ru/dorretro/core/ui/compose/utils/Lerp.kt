/*
 * A fraction of 0 gives start, 1 gives stop, and 0.5 gives the midpoint.
 */
package ru.dorretro.core.ui.compose.utils

internal fun lerp(
    start: Float,
    stop: Float,
    fraction: Float,
): Float {
    return start + fraction * (stop - start)
}
