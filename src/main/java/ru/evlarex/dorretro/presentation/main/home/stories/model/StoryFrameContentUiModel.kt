/*
 * Immutable display data for one story frame's overlay: control and text colors, which gradients
 * to show, where the text aligns, its title and description, and an optional action.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.stories.model.StoryShowGradient

@Immutable
data class StoryFrameContentUiModel(
    val controlsColor: Color,
    val showGradients: StoryShowGradient,
    val alignment: BiasAlignment,
    val textColor: Color,
    val title: String,
    val description: String,
    val action: StoryFrameActionUiModel?,
)
