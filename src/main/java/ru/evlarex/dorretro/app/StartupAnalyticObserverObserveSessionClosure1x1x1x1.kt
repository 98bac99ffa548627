/*
 * Collects the observer's user flow, logs each user's properties and flags them as logged, then
 * switches to the user analytic flow for that user.
 */
package ru.evlarex.dorretro.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.common.mapResultOrSkip

internal class StartupAnalyticObserverObserveSessionClosure1x1x1x1(
    private val observer: StartupAnalyticObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.getUserUseCase(Unit)
            .mapResultOrSkip()
            .onEach { userInfo ->
                observer.logUserProperties(userInfo)
                // Marks that the user properties have been logged
                observer.userPropertiesLoggedStore.update { true }
            }
            .flatMapLatest {
                // flatMapLatest cancels the analytic flow started for an earlier user when a newer
                // user arrives; the final collect() only keeps the chain running.
                observer.getUserAnalyticUseCase(Unit)
            }
            .mapResultOrSkip()
            .collect()
    }
}
