package ru.dorretro.core.ui.extensions

import androidx.core.graphics.Insets

/**
 * Adds each side separately, e.g. (1,2,3,4) + (1,1,1,1) = (1,3,4,5).
 */
operator fun Insets.plus(other: Insets): Insets {
    return Insets.of(
        left + other.left,
        top + other.top,
        right + other.right,
        bottom + other.bottom,
    )
}
