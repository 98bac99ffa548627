package ru.evlarex.data.net.stories.model

import ru.evlarex.data.net.common.model.toColor
import ru.evlarex.domain.stories.model.StoryFrameContent

/**
 * Colors call toColor on possibly null values, so that extension accepts null; other nested
 * objects use safe calls.
 */
internal fun StoryFrameContentDto.toStoryFrameContent() = StoryFrameContent(
  action = action?.toStoryAction(),
  controlsColor = controlsColor.toColor(),
  position = position?.toStoryContentPosition(),
  showGradients = showGradients?.toGradientShow(),
  text = text,
  textColor = textColor.toColor(),
  title = title
)
