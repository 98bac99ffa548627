/*
 * Maps the gradient choice one to one onto the domain enum.
 */
package ru.evlarex.data.net.stories.model

import ru.evlarex.domain.stories.model.StoryShowGradient

/**
 * Exhaustive when, so a new DTO constant must be mapped here to compile.
 */
internal fun StoryGradientShowDto.toGradientShow() = when (this) {
  StoryGradientShowDto.TOP -> StoryShowGradient.TOP
  StoryGradientShowDto.BOTTOM -> StoryShowGradient.BOTTOM
  StoryGradientShowDto.BOTH -> StoryShowGradient.BOTH
  StoryGradientShowDto.NONE -> StoryShowGradient.NONE
}
