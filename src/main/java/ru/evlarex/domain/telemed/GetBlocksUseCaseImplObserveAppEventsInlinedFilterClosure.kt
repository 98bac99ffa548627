/*
 * Wraps an AppEvent flow so that each collection re-collects the upstream through
 * ObserveAppEventsFilterCollector, which lets only subscription, conversations-data and promocode
 * updates reach the downstream collector.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

class GetBlocksUseCaseImplObserveAppEventsInlinedFilterClosure(
    private val upstream: Flow<AppEvent>
) : Flow<AppEvent> {
    override suspend fun collect(collector: FlowCollector<AppEvent>) {
        upstream.collect(
            ObserveAppEventsFilterCollector(
                collector = collector
            )
        )
    }
}
