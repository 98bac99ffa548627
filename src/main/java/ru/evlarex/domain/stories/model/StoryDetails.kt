/*
 * Full story as getStory returns it: preview fields plus close action and frames.
 */
package ru.evlarex.domain.stories.model

data class StoryDetails(
    val id: Int,
    val previewUrl: String,
    val title: String,
    val type: String,
    val actionOnClose: StoryAction?,
    val isWatched: Boolean,
    val frames: List<StoryFrame>
)
