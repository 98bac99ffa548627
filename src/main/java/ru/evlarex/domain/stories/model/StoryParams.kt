/*
 * Input of GetStoryUseCase: the story id and its forceOpen flag.
 */
package ru.evlarex.domain.stories.model

data class StoryParams(
    val storyId: Int,
    val forceOpen: Boolean
)
