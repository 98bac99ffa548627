/*
 * Waits 500 ms and then sets the content state to LOADING. If the coroutine is cancelled during
 * the wait, the state is left unchanged.
 */
package ru.evlarex.dorretro.presentation.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.dorretro.core.ui.model.ContentState

internal class DeepLinkParseViewModelShowProgressWithDelayClosure(
    private val viewModel: DeepLinkParseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        viewModel.contentState.value = ContentState.LOADING
    }
}
