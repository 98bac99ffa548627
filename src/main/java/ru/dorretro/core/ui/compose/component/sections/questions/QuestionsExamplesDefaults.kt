/*
 * Supplies the default chip colours, picked from the current NpTheme. A dark theme gives
 * textPrimary on surfaceColor. A light theme gives white text on HighlightBlue.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.theme.HighlightBlue
import ru.dorretro.core.compose.theme.NpTheme

@Stable
public object QuestionsExamplesDefaults {
    /**
     * Each call builds a new DefaultsQuestionExamplesColors, but its value equality means equal
     * colours still compare equal. Either default can be overridden on its own.
     */
    @Composable
    public fun colors(
        textColor: Color = if (NpTheme.colors.isDark) {
            NpTheme.colors.textPrimary
        } else {
            Color.White
        },
        backgroundColor: Color = if (NpTheme.colors.isDark) {
            NpTheme.colors.surfaceColor
        } else {
            Color.HighlightBlue
        },
    ): QuestionExamplesColors = DefaultsQuestionExamplesColors(
        textColor = textColor,
        backgroundColor = backgroundColor,
    )
}
