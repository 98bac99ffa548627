/*
 * Wraps a downstream collector and forwards each emitted value only when it is an
 * AppEvent.UserPaymentMethodUpdate, so null and every other value is dropped.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

class ObserveUpdatesFilteredCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // Passes on only payment method update events
    override suspend fun emit(
        value: Any?,
    ) {
        if (value is AppEvent.UserPaymentMethodUpdate) {
            collector.emit(value)
        }
    }
}
