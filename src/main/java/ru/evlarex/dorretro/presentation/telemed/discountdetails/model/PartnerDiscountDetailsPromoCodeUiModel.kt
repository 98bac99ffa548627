/*
 * Immutable promo code value that pairs a numeric id with its code text.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class PartnerDiscountDetailsPromoCodeUiModel(
    val id: Int,
    val code: String
)
