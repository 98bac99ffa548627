/*
 * Emits a single Boolean telling whether an in-app may be shown. The result is true only when no
 * in-app has been shown yet and no forced story needs opening.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.stories.model.Story

internal class HomeViewModelCanGetInAppClosure(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val isInAppDisplayed = viewModel.showedInAppStart

        // Stories are only checked after the first launch and while no in-app has been displayed
        val isNeedToOpenForceMountStory = when {
            // This branch returns before getStories is called, so no stories are read on a first
            // visit (visits 0 or 1) or once an in-app has been displayed.
            viewModel.rateAppSettingsDataSource.visits <= 1L || isInAppDisplayed -> false
            else -> viewModel.storiesDataSource.getStories()
                .any { story: Story ->
                    !story.isWatched && story.forceOpen
                }
        }

        // Example: with no in-app shown, 3 visits and one unwatched forceOpen story, this emits
        // false. Without such a story it emits true.
        collector.emit(
            value = !isInAppDisplayed && !isNeedToOpenForceMountStory,
        )
    }
}
