/*
 * Starts the session's observation work as separate coroutines in the caller's scope: four
 * closures are launched only when the session is logged in, and two more are launched in every
 * case. Launching does not wait, so execute returns at once.
 */
package ru.evlarex.dorretro.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.session.model.Session

class ObserveSessionBlock(
    private val session: Session,
    private val observer: StartupAnalyticObserver,
) {
    fun execute(scope: CoroutineScope) {
        if(session.isLogged) {
            scope.launch(block = StartupAnalyticObserverObserveSessionClosure1x1x1x1(observer))
            scope.launch(block = StartupAnalyticObserverObserveSessionClosure1x1x1x2(observer))
            scope.launch(block = StartupAnalyticObserverObserveSessionClosure1x1x1x3(observer))
            scope.launch(block = StartupAnalyticObserverObserveSessionClosure1x1x1x4(observer))
        }
        scope.launch(block = StartupAnalyticObserverObserveSessionClosure1x1x1x5(observer))
        scope.launch(block = StartupAnalyticObserverObserveSessionClosure1x1x1x6(observer))
    }
}
