/*
 * Provides a suspend function object over CoroutineScope whose invocation does nothing and
 * returns.
 */
package ru.dorretro.core.ui

import kotlinx.coroutines.CoroutineScope

class FlowTimeoutsIntervalCheckingJobJobClosure protected constructor() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
