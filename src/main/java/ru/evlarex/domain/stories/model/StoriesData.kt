/*
 * Wraps the list of story previews as the single value of GetStoriesUseCase.
 */
package ru.evlarex.domain.stories.model

data class StoriesData(
    val stories: List<Story>
)
