/*
 * Reacts to each payment method update event by asking the view model to reload prices.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.UiState

internal class PaymentMethodSelectionViewModelObserveUpdatesClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (AppEvent.UserPaymentMethodUpdate) -> Unit {

    override suspend operator fun invoke(
        event: AppEvent.UserPaymentMethodUpdate,
    ) {
        // The reload is skipped while the UI state is Loading, so an update that arrives mid-load
        // does not start a second load.
        if (viewModel.uiState.value != UiState.Loading) {
            viewModel.loadPrices()
        }
    }
}
