/*
 * Holds the four colors of a section title and hands each out as Compose State through
 * PlusTitleColors. The four colors are the text, the counter background, the counter text and the
 * arrow icon. Each getter wraps its color with rememberUpdatedState, so every call site keeps one
 * State object whose value follows the current instance's color. Value equality over all four
 * colors, with a matching hashCode, lets Compose treat two equal palettes as unchanged parameters.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class DefaultPlusTitleColors(
    private val titleColor: Color,
    private val counterContainerColor: Color,
    private val counterContentColor: Color,
    private val arrowColor: Color,
) : PlusTitleColors {

    @Composable
    fun rememberTitleColor(): State<Color> {
        return rememberUpdatedState(titleColor)
    }

    @Composable
    override fun textColor(): State<Color> = rememberTitleColor()

    @Composable
    override fun countBackgroundColor(): State<Color> = rememberUpdatedState(counterContainerColor)

    @Composable
    override fun countTextColor(): State<Color> = rememberUpdatedState(counterContentColor)

    @Composable
    override fun iconColor(): State<Color> = rememberUpdatedState(arrowColor)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultPlusTitleColors) return false

        if (titleColor != other.titleColor) return false
        if (counterContainerColor != other.counterContainerColor) return false
        if (counterContentColor != other.counterContentColor) return false
        if (arrowColor != other.arrowColor) return false

        return true
    }

    /**
     * Folds the four color hashes with the multiply-by-31 scheme, in the same field order that
     * equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = titleColor.hashCode()
        result = 31 * result + counterContainerColor.hashCode()
        result = 31 * result + counterContentColor.hashCode()
        result = 31 * result + arrowColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultPlusTitleColors(titleColor=$titleColor, counterContainerColor=$counterContainerColor, " +
            "counterContentColor=$counterContentColor, arrowColor=$arrowColor)"
    }
}
