/*
 * Handles each session result: on success it runs the session's launches inside supervisorScope,
 * which suspends until all of them finish and keeps one child's failure from cancelling the
 * others; a failure is only logged.
 */
package ru.evlarex.dorretro.app

import kotlinx.coroutines.supervisorScope
import ru.evlarex.domain.session.model.Session
import timber.log.Timber

class StartupAnalyticObserverObserveSessionClosure(
    private val observer: StartupAnalyticObserver,
) : suspend (Result<Session>) -> Unit {
    override suspend fun invoke(result: Result<Session>) {
        result.onSuccess { session ->
            supervisorScope {
                ObserveSessionBlock(session, observer).execute(this)
            }
        }

        result.exceptionOrNull()?.let { throwable ->
            Timber.d(throwable)
        }
    }
}
