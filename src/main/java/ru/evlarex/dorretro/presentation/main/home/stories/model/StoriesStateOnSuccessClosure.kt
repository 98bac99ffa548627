/*
 * A suspend function object that, when invoked, animates the state's progress to its end, or does
 * nothing if no progress state exists.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import kotlinx.coroutines.CoroutineScope

internal class StoriesStateOnSuccessClosure(
    val state: StoriesState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.progressState?.animateToEnd()
    }
}
