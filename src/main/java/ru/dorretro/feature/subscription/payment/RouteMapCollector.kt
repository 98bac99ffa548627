/*
 * Forwards an event's route downstream only if getContentIfNotHandled returns it, and a null
 * result drops the event without emitting.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class RouteMapCollector(
    private val collector: FlowCollector<PaymentMethodRoute>,
) : FlowCollector<Event<PaymentMethodRoute>> {
    override suspend fun emit(value: Event<PaymentMethodRoute>) {
        val content = value.getContentIfNotHandled() ?: return

        collector.emit(content)
    }
}
