/*
 * Handles a failure of the payment-method loading flow by setting the view model's UI state to an
 * error that carries the thrown exception.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class PaymentMethodSelectionViewModelLoadPaymentMethodsClosure5(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.setUiState(UiState.Error(error))
    }
}
