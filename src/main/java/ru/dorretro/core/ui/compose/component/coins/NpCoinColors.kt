/*
 * Holds the background colour, text colour and icon for one coin chip. Equality and hashing both
 * use all three values, so two sets built from the same values match.
 */
package ru.dorretro.core.ui.compose.component.coins

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Immutable
class NpCoinColors(
    val backgroundColor: Color,
    val textColor: Color,
    val icon: ImageVector,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass that holds the same three values is never
        // equal to this one.
        if (other == null || this::class != other::class) return false

        other as NpCoinColors

        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
