/*
 * Bundles one partner card with an optional promo code and the user's active-subscription flag.
 */
package ru.evlarex.domain.telemed.model

data class PartnerDiscountDetails(
    val partner: PartnerDiscountCard,
    val promoCode: PartnerDiscountDetailsPromoCode?,
    val hasActiveSubscription: Boolean
)
