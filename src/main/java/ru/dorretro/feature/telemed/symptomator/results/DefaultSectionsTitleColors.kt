/*
 * Holds four colors for a section title, and Compose treats them as stable through `@Immutable`.
 * Of the four, only the title color is read through `SectionsTitleColors` here. Equality, hashing
 * and `toString` cover all four.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class DefaultSectionsTitleColors(
    private val titleColor: Color,
    private val counterContainerColor: Color,
    private val counterContentColor: Color,
    private val arrowColor: Color
) : SectionsTitleColors {

    /**
     * `rememberUpdatedState` keeps one `State` object across recompositions and writes the latest
     * `titleColor` into it, so readers see a new color without getting a new state.
     */
    @Composable
    override fun titleColor(): State<Color> =
        rememberUpdatedState(titleColor)

    /**
     * Two instances are equal only if all four colors match, so a change to a counter or arrow
     * color alone still makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultSectionsTitleColors) return false

        if (titleColor != other.titleColor) return false
        if (counterContainerColor != other.counterContainerColor) return false
        if (counterContentColor != other.counterContentColor) return false
        if (arrowColor != other.arrowColor) return false

        return true
    }

    /**
     * Combines the four color hashes with the usual 31 multiplier, in the same field order as
     * `equals`, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = titleColor.hashCode()
        result = 31 * result + counterContainerColor.hashCode()
        result = 31 * result + counterContentColor.hashCode()
        result = 31 * result + arrowColor.hashCode()
        return result
    }

    override fun toString(): String =
        "DefaultSectionsTitleColors(" +
                "titleColor=$titleColor, " +
                "counterContainerColor=$counterContainerColor, " +
                "counterContentColor=$counterContentColor, " +
                "arrowColor=$arrowColor" +
                ")"
}
