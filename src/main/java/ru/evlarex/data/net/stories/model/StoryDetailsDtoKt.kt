package ru.evlarex.data.net.stories.model

import ru.evlarex.data.net.common.exceptions.BackendFailure

import ru.evlarex.domain.stories.model.StoryDetails

/**
 * Missing frames become an empty list and missing isWatched becomes false; a missing id fails the
 * mapping and missing texts become empty strings.
 */
internal fun StoryDetailsDto.toStoryDetails() = StoryDetails(
  actionOnClose = actionOnClose?.toStoryAction(),
  frames = frames.orEmpty().map { it.toStoryFrame() },
  id = id ?: throw BackendFailure("Property id is null"),
  isWatched = isWatched == true,
  previewUrl = previewUrl.orEmpty(),
  title = title.orEmpty(),
  type = type.orEmpty()
)
