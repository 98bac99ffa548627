/*
 * A suspending function over a coroutine scope whose every invocation throws NullPointerException.
 */
package ru.evlarex.domain.common

import kotlinx.coroutines.CoroutineScope

internal class ControlledRunnerCancelPreviousThenRunNewTaskClosure2x1 : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw NullPointerException()
    }
}
