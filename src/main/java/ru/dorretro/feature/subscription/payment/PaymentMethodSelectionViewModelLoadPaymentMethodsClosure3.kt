/*
 * Stores the received tariff, null included, as the selected extended tariff in the view model's
 * payment-method state, replacing any earlier value.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.core.ui.model.ExtendedTariffUiModel

internal class PaymentMethodSelectionViewModelLoadPaymentMethodsClosure3(
    val viewModel: PaymentMethodSelectionViewModel,
) : suspend (ExtendedTariffUiModel?) -> Unit {

    override suspend fun invoke(tariff: ExtendedTariffUiModel?) {
        viewModel.paymentMethodState.run {
            selectedExtendedTariff.value = tariff
        }
    }
}
