package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Gives a title color for section headers as observable state.
 */
@Stable
internal interface SectionsTitleColors {
    /**
     * Returns a State, so callers read the color and recompose when it changes.
     */
    @Composable
    fun titleColor(): State<Color>
}
