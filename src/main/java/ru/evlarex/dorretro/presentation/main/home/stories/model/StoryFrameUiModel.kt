/*
 * Pairs one story frame's image URL with its overlay content for display.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable

@Immutable
data class StoryFrameUiModel(
    val imageUrl: String,
    val content: StoryFrameContentUiModel,
)
