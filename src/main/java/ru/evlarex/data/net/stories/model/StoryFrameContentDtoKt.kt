package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.StoryContentPosition
import ru.evlarex.domain.stories.model.StoryShowGradient

import ru.evlarex.data.net.common.model.toColor
import ru.evlarex.domain.stories.model.StoryFrameContent

/**
 * Colors call toColor on possibly null values, so that extension accepts null; other nested
 * objects use safe calls. Missing content sits at the bottom with no gradient, missing texts are
 * empty.
 */
internal fun StoryFrameContentDto.toStoryFrameContent() = StoryFrameContent(
  action = action?.toStoryAction(),
  controlsColor = controlsColor.toColor(),
  position = position?.toStoryContentPosition() ?: StoryContentPosition.BOTTOM,
  showGradients = showGradients?.toGradientShow() ?: StoryShowGradient.NONE,
  text = text.orEmpty(),
  textColor = textColor.toColor(),
  title = title.orEmpty()
)
