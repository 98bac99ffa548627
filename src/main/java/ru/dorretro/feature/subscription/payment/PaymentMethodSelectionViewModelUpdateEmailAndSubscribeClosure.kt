/*
 * Has the shape of a flow start action for the email update: it marks the request as in progress
 * and emits nothing.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodSelectionViewModelUpdateEmailAndSubscribeClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.paymentMethodState.setRequestInProgress(true)
    }
}
