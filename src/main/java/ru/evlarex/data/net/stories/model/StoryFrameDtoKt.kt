package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.StoryFrame

/**
 * Null content stays null rather than becoming an empty content object; a missing image is empty.
 */
internal fun StoryFrameDto.toStoryFrame() = StoryFrame(
  content = content?.toStoryFrameContent(),
  imageUrl = imageUrl.orEmpty()
)
