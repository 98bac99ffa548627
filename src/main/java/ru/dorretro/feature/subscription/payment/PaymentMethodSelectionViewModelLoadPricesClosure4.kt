/*
 * Reports a failure by passing the throwable to the view model as UiState.Error and ignores the
 * collector; isProcessing is left for PaymentMethodSelectionViewModelLoadPricesClosure3 to reset.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class PaymentMethodSelectionViewModelLoadPricesClosure4(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable,
    ) {
        viewModel.setUiState(
            uiState = UiState.Error(error),
        )
    }
}
