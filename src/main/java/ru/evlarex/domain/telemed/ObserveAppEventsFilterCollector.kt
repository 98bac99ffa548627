/*
 * Collector that forwards only subscription, conversations-data and promocode update events
 * downstream and drops every other AppEvent.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

class ObserveAppEventsFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast assumes every value is an AppEvent; a value of any other type throws
        // ClassCastException.
        val event = value as AppEvent
        when (event) {
            is AppEvent.UserSubscriptionUpdate,
            is AppEvent.ConversationsDataUpdate,
            is AppEvent.PromocodeUpdate -> collector.emit(value)
            else -> Unit
        }
    }
}
