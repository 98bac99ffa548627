/*
 * Closed set of screen actions; since it is sealed, a `when` over them must cover all four.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import ru.dorretro.core.ui.model.TariffUiModel

internal sealed interface BackOfferRepurchaseSavePriceUiEvent {
    data object ContinueSuspend : BackOfferRepurchaseSavePriceUiEvent

    data object SaveCurrentPrice : BackOfferRepurchaseSavePriceUiEvent

    data object Back : BackOfferRepurchaseSavePriceUiEvent

    /**
     * The only event carrying data: the tariff the user picked.
     */
    data class BuyLongerTariff(
        val tariff: TariffUiModel,
    ) : BackOfferRepurchaseSavePriceUiEvent
}
