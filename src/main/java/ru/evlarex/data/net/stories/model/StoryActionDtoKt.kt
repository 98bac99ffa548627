/*
 * Maps a network story action to the domain StoryAction.
 */
package ru.evlarex.data.net.stories.model

import ru.evlarex.data.net.helpers.model.toParsedLinkParameters
import ru.evlarex.data.net.helpers.model.toParsedLinkType
import ru.evlarex.domain.stories.model.StoryAction

/**
 * Only text gets a default, an empty string; the other three stay null when missing.
 */
internal fun StoryActionDto.toStoryAction() = StoryAction(
  text = text.orEmpty(),
  action = action?.toParsedLinkType(),
  parameters = parameters?.toParsedLinkParameters(),
  textUrl = textUrl
)
