/*
 * Holds a promo code's numeric id next to its code text.
 */
package ru.evlarex.domain.telemed.model

data class PartnerDiscountDetailsPromoCode(
    val id: Int,
    val code: String
)
