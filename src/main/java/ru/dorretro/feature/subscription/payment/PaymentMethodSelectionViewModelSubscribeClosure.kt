/*
 * Has the shape of a flow start action: it marks the payment request as in progress and emits
 * nothing to the collector.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.Transaction

internal class PaymentMethodSelectionViewModelSubscribeClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Result<Transaction>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Transaction>>) {
        viewModel.paymentMethodState.setRequestInProgress(true)
    }
}
