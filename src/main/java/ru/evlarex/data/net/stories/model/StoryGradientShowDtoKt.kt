package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.GradientShow

/**
 * Exhaustive when keeps DTO and domain gradient values in one-to-one correspondence.
 */
internal fun StoryGradientShowDto.toGradientShow() = when (this) {
  StoryGradientShowDto.TOP -> GradientShow.TOP
  StoryGradientShowDto.BOTTOM -> GradientShow.BOTTOM
  StoryGradientShowDto.BOTH -> GradientShow.BOTH
  StoryGradientShowDto.NONE -> GradientShow.NONE
}
