/*
 * Turns a flow of one-shot route events into a flow of routes: each collect subscribes to upstream
 * afresh and passes every event through a new RouteMapCollector.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class PaymentMethodSelectionFragmentSetObserversLambdaInlinedMapNotNullClosure6x1(
    private val upstream: Flow<Event<PaymentMethodRoute>>,
) : Flow<PaymentMethodRoute> {
    override suspend fun collect(collector: FlowCollector<PaymentMethodRoute>) {
        upstream.collect(
            RouteMapCollector(collector)
        )
    }
}
