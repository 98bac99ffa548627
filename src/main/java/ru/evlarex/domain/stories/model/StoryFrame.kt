/*
 * One frame: image URL and optional content, null when absent.
 */
package ru.evlarex.domain.stories.model

data class StoryFrame(
    val imageUrl: String,
    val content: StoryFrameContent?
)
