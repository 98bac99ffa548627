/*
 * Collects the observer's app-open use case flow inside a coroutine, writing a debug log line for
 * each value it emits.
 */
package ru.evlarex.dorretro.app

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class StartupAnalyticObserverLogAppOpenClosure(
    private val observer: StartupAnalyticObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer
            .appOpenUseCase(Unit)
            .collect {
                Timber.d("App open logged")
            }
    }
}
