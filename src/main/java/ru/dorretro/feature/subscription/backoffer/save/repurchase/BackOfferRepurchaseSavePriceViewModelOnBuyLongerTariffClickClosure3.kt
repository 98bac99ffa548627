/*
 * Routes one looked-up tariff for the buy-longer flow: a non-null TariffUiModel sends
 * BuyLongerTariff carrying it, while null sends ContinueSuspend, so the user proceeds to
 * suspension instead of buying.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import ru.dorretro.core.ui.model.TariffUiModel

internal class BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickClosure3(
    private val viewModel: BackOfferRepurchaseSavePriceViewModel,
) : suspend (
    TariffUiModel?,
) -> Unit {

    override suspend fun invoke(
        tariff: TariffUiModel?,
    ) {
        if (tariff != null) {
            viewModel.sendEvent(BackOfferRepurchaseSavePriceUiEvent.BuyLongerTariff(tariff))
        } else {
            viewModel.sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
        }
    }
}
