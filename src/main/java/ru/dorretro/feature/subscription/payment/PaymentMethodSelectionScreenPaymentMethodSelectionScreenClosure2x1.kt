/*
 * Restarts data loading by cancelling any running load job and replacing it with a new one
 * launched in the view model scope, so this path keeps only one active load.
 */
package ru.dorretro.feature.subscription.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PaymentMethodSelectionScreenPaymentMethodSelectionScreenClosure2x1(
    private val viewModel: PaymentMethodSelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.loadDataJob?.cancel()
        viewModel.loadDataJob = viewModel.viewModelScope.launch(
            block = PaymentMethodSelectionViewModelLoadDataClosure(viewModel)
        )
    }
}
