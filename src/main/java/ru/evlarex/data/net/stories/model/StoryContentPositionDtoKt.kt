/*
 * Maps content position one to one; the exhaustive when forces any new DTO constant to be mapped
 * here before the code compiles.
 */
package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.StoryContentPosition

internal fun StoryContentPositionDto.toStoryContentPosition() = when (this) {
  StoryContentPositionDto.TOP -> StoryContentPosition.TOP
  StoryContentPositionDto.BOTTOM -> StoryContentPosition.BOTTOM
}
