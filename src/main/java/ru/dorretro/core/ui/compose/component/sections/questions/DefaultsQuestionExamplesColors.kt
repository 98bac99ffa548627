/*
 * Holds a fixed text and background colour pair for question chips. Each getter hands its colour
 * out as Compose State through rememberUpdatedState. The equality methods compare by value, so two
 * instances built from the same colours count as equal even when a fresh object is made on each
 * recomposition.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class DefaultsQuestionExamplesColors(
    private val textColor: Color,
    private val backgroundColor: Color,
) : QuestionExamplesColors {
    /**
     * rememberUpdatedState keeps one State per call site and writes the latest constructor colour
     * into it on every recomposition.
     */
    @Composable
    override fun backgroundColor(): State<Color> =
        rememberUpdatedState(newValue = backgroundColor)

    @Composable
    override fun textColor(): State<Color> =
        rememberUpdatedState(newValue = textColor)

    override fun hashCode(): Int {
        var result = textColor.hashCode()
        // Combines both colours as 31 * textHash + backgroundHash, so swapping the two colours
        // usually yields a different hash.
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * Two instances are equal only when both colours match. Instances of other
     * QuestionExamplesColors types never equal this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultsQuestionExamplesColors) return false

        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun toString(): String {
        return "DefaultsQuestionExamplesColors(textColor=$textColor, backgroundColor=$backgroundColor)"
    }
}
