/*
 * A Flow that wraps a source flow and routes its values through ObserveUpdatesFilteredCollector on
 * collect, so collectors receive only the AppEvent.UserPaymentMethodUpdate values from the source.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodSelectionViewModelObserveUpdatesInlinedFilterIsInstanceClosure(
    private val flow: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(
        collector: FlowCollector<Any?>,
    ) {
        flow.collect(
            ObserveUpdatesFilteredCollector(
                collector = collector,
            ),
        )
    }
}
