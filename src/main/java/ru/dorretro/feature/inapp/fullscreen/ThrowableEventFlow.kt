/*
 * Turns a flow of Event<Throwable> into plain Throwables by wrapping each collector in
 * EventContentCollector, which forwards only content that is still unhandled.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Errors carried by the upstream events.
class ThrowableEventFlow(private val upstream: Flow<Event<Throwable>>) : Flow<Throwable> {
    /**
     * Nothing is buffered here, so every upstream event is checked when it arrives.
     */
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        upstream.collect(EventContentCollector(collector))
    }
}
