/*
 * Provides an internal suspend function object taking an Int FlowCollector; invoking it emits
 * nothing and returns.
 */
package ru.dorretro.core.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FlowTimeoutsIntervalDelayedFlowClosure protected constructor() : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
    }
}
