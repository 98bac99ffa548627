/*
 * Implements StoriesDataListener with empty bodies. A StoriesState can then be built where page,
 * pause, frame and finish callbacks must be accepted but are ignored, as in the sample screen.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesDataListener
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameUiModel

internal class EmptyStoriesDataListener : StoriesDataListener {
  override fun onPageChanged(page: Int) {
  }
  override fun onStoryPaused() {
  }
  override fun onFrameSelected(storyFrame: StoryFrameUiModel) {
  }
  override fun onStoryFinished() {
  }
}
