/*
 * Holds the four checkbox tint colors, one per enabled and checked combination, and compares
 * instances by value so equal color sets are interchangeable.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class NpCheckboxColors(
    val enabledCheckedColor: Color,
    val enabledUncheckedColor: Color,
    val disabledCheckedColor: Color,
    val disabledUncheckedColor: Color,
) {
    /**
     * Equal only to an object of exactly this class whose four colors all match pairwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NpCheckboxColors

        if (enabledCheckedColor != other.enabledCheckedColor) return false
        if (enabledUncheckedColor != other.enabledUncheckedColor) return false
        if (disabledCheckedColor != other.disabledCheckedColor) return false
        if (disabledUncheckedColor != other.disabledUncheckedColor) return false

        return true
    }

    /**
     * Folds the four color hashes in field order with multiplier 31, so instances equal under
     * equals hash alike.
     */
    override fun hashCode(): Int {
        var result = enabledCheckedColor.hashCode()
        result = 31 * result + enabledUncheckedColor.hashCode()
        result = 31 * result + disabledCheckedColor.hashCode()
        result = 31 * result + disabledUncheckedColor.hashCode()
        return result
    }
}
