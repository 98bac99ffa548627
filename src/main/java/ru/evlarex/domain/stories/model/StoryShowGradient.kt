/*
 * Which gradients StoryFrameContent shows: TOP, BOTTOM, BOTH or NONE.
 */
package ru.evlarex.domain.stories.model

enum class StoryShowGradient {

    TOP, BOTTOM, BOTH, NONE
}
