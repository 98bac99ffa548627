/*
 * Narrows an untyped event flow to promocode updates. Collecting it collects the upstream and
 * forwards only values of that type, so nulls and other events are dropped.
 */
package ru.evlarex.dorretro.presentation.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

class MainActivityViewModelSubscribeToUpdatesInlinedFilterIsInstanceClosure(
    private val upstream: Flow<Any?>
) : Flow<AppEvent.PromocodeUpdate> {
    override suspend fun collect(collector: FlowCollector<AppEvent.PromocodeUpdate>) {
        upstream.collect { value ->
            if (value is AppEvent.PromocodeUpdate) {
                collector.emit(value)
            }
        }
    }
}
