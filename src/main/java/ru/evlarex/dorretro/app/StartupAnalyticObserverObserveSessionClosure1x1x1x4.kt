/*
 * Keeps the observer's booking copilot config flow collected while the calling coroutine runs, and
 * ignores the values it emits.
 */
package ru.evlarex.dorretro.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class StartupAnalyticObserverObserveSessionClosure1x1x1x4(
    private val observer: StartupAnalyticObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer
            .getBookingCopilotConfigUseCase(Unit)
            .collect()
    }
}
