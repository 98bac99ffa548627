/*
 * Frame content: title and text at TOP or BOTTOM, optional colours and action, gradient choice.
 */
package ru.evlarex.domain.stories.model

import ru.evlarex.domain.common.model.Color

data class StoryFrameContent(
    val textColor: Color?,
    val title: String,
    val text: String,
    val position: StoryContentPosition,
    val controlsColor: Color?,
    val showGradients: StoryShowGradient,
    val action: StoryAction?
)
