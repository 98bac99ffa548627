package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.unit.TextUnit

/**
 * Orders [TextUnit] values by their numeric value.
 */
class SuggestedFontSizesStatusCompanionSpecialInlinedSortedByClosure2<T> : Comparator<T> {
    /**
     * Same ordering as the first comparator: raw value only, unit ignored, non-TextUnit throws.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as TextUnit).value, (b as TextUnit).value)
}
