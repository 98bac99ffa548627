/*
 * Declares callbacks for frame selection, page changes, pausing and finishing, marked immutable
 * for Compose.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable

@Immutable
interface StoriesDataListener {
    fun onFrameSelected(frame: StoryFrameUiModel)
    fun onPageChanged(page: Int)
    fun onStoryPaused()
    fun onStoryFinished()
}
