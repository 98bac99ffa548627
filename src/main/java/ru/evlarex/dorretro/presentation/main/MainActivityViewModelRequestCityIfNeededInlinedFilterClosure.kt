/*
 * Wraps the session flow lazily. Nothing runs until collect is called, and each collection
 * collects the upstream again.
 */
package ru.evlarex.dorretro.presentation.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.session.model.Session

// Passes on only the sessions that carry the new-session flag
class MainActivityViewModelRequestCityIfNeededInlinedFilterClosure(private val upstream: Flow<Session>) : Flow<Session> {
    override suspend fun collect(collector: FlowCollector<Session>) {
        upstream.collect { value ->
            if (value.isNew) {
                // Emitting inside the upstream collect keeps the order and suspends the upstream
                // until the downstream takes the value.
                collector.emit(value)
            }
        }
    }
}
