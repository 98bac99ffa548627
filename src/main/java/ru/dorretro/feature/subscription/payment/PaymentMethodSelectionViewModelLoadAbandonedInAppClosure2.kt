/*
 * Suspend callback that routes the view model to the InnApp screen for the in-app it receives.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.core.ui.inapp.InAppUiModel

internal class PaymentMethodSelectionViewModelLoadAbandonedInAppClosure2(
    private val viewModel: PaymentMethodSelectionViewModel
) : suspend (InAppUiModel) -> Unit {
    override suspend fun invoke(state: InAppUiModel) {
        viewModel.emitRoute(PaymentMethodRoute.InnApp(state))
    }
}
