/*
 * Clears the payment method state's isProcessing flag on every call, whether the throwable is null
 * or not, undoing what PaymentMethodSelectionViewModelLoadPricesClosure2 sets.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodSelectionViewModelLoadPricesClosure3(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        throwable: Throwable?,
    ) {
        viewModel.paymentMethodState.isProcessing = false
    }
}
