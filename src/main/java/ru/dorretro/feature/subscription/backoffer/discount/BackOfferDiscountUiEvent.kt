/*
 * Outcomes of the discount screen: going back, declining the offer, or an applied promocode
 * carrying TariffsData.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import ru.evlarex.domain.payments.model.TariffsData

internal sealed interface BackOfferDiscountUiEvent {
    data object Back : BackOfferDiscountUiEvent
    data object NotInterested : BackOfferDiscountUiEvent
    data class PromocodeApplied(val tariffsData: TariffsData) : BackOfferDiscountUiEvent
}
