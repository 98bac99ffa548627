/*
 * Maps a story summary to the domain Story.
 */
package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.Story

/**
 * "42" gives id 42, "abc" or a missing id gives null, and null flags give false.
 */
internal fun StoryDto.toStory() = Story(
  id = id.orEmpty().toIntOrNull(),
  previewUrl = previewUrl.orEmpty(),
  title = title.orEmpty(),
  type = type.orEmpty(),
  isWatched = isWatched == true,
  forceOpen = forceOpen == true
)
