/*
 * Reads the session once and hands that single result to LoadCollector, which decides where the
 * prepared link leads.
 */
package ru.evlarex.dorretro.presentation.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

internal class DeepLinkParseViewModelLoadClosure(
    private val viewModel: DeepLinkParseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getSessionUseCase.invoke(Unit).take(1).collect(LoadCollector(viewModel))
    }
}
