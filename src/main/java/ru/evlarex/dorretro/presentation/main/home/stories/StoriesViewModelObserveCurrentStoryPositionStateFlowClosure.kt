/*
 * Follows the view model's current position and starts a story load for each new value, using the
 * scope passed to invoke.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Подписка на позицию сторис и загрузка сторис для текущей позиции.
 */
internal class StoriesViewModelObserveCurrentStoryPositionStateFlowClosure(
    private val viewModel: StoriesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // observeStoryIndex only launches the load and returns, so a load begun for an earlier
        // position keeps running after collectLatest moves on.
        viewModel.currentPosition.collectLatest { position -> viewModel.observeStoryIndex(position, coroutineScope) }
    }
}
