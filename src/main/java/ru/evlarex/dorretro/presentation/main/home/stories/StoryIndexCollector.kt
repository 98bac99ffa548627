/*
 * Loads the story whose id is at the given position and passes each successful result to
 * handleStoryDetails. Failed results are skipped.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.stories.model.StoryParams

/**
 * Загрузка сторис по индексу позиции и обработка успешного результата.
 */
internal fun StoriesViewModel.observeStoryIndex(
    currentPosition: Int,
    coroutineScope: CoroutineScope,
) {
    // A null id at this position makes the function return before the use case is called. The flow
    // is collected in coroutineScope, not in the caller.
    getStoryUseCase(
        StoryParams(
            storyId = getStories()[currentPosition] ?: return,
            forceOpen = getInput().isForced
        )
    )
        .onEach { result ->
            result.onSuccess(this::handleStoryDetails)
        }
        .launchIn(coroutineScope)
}
