/*
 * Implements a FlowCollector of Int whose emit returns immediately, discarding each value.
 */
package ru.dorretro.core.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowTimeoutsIntervalCheckingJobJobClosure1x1<T> : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
    }
}
