package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.unit.TextUnit

/**
 * Orders [TextUnit] values by their numeric value.
 */
class SuggestedFontSizesStatusCompanionSpecialInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * Throws ClassCastException if an element is not a TextUnit; units are ignored, so 12.sp and
     * 12.em compare equal.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as TextUnit).value, (b as TextUnit).value)
}
