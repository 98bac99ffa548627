/*
 * Where a frame's title and text sit in StoryFrameContent: TOP or BOTTOM.
 */
package ru.evlarex.domain.stories.model

enum class StoryContentPosition {
    TOP, BOTTOM
}
