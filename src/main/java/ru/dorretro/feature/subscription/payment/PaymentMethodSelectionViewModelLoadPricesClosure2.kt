/*
 * Marks the payment method state as processing when invoked and ignores the collector;
 * PaymentMethodSelectionViewModelLoadPricesClosure3 resets the flag.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodSelectionViewModelLoadPricesClosure2(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Unit>,
    ) {
        viewModel.paymentMethodState.isProcessing = true
    }
}
