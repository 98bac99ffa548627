/*
 * One-off events the tariff benefits view model emits for the screen to act on: a load failure, a
 * chosen tariff with its target group, going back, or suspending the subscription.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel

sealed interface BackOfferTariffBenefitsUiEvent {
    data class Error(val throwable: Throwable) : BackOfferTariffBenefitsUiEvent

    data class ChooseTariff(
        val tariff: TariffUiModel,
        val targetGroup: TariffsTargetGroupUiModel?
    ) : BackOfferTariffBenefitsUiEvent

    data object Back : BackOfferTariffBenefitsUiEvent

    data object SuspendSubscription : BackOfferTariffBenefitsUiEvent

}
