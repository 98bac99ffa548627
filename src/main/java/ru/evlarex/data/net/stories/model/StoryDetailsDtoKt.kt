package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.StoryDetails

/**
 * Missing frames become an empty list and missing isWatched becomes false; id, title and type pass
 * through nullable.
 */
internal fun StoryDetailsDto.toStoryDetails() = StoryDetails(
  actionOnClose = actionOnClose?.toStoryAction(),
  frames = frames.orEmpty().map { it.toStoryFrame() },
  id = id,
  isWatched = isWatched == true,
  previewUrl = previewUrl,
  title = title,
  type = type
)
