/*
 * Sets the view model's UI state to loading when invoked with the flow collector; it emits nothing
 * downstream itself.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class PaymentMethodSelectionViewModelLoadPaymentMethodsClosure6(
    val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.setUiState(UiState.Loading)
    }
}
