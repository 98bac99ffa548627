/*
 * Plain snapshot of a partner card, an optional promo code and a subscription flag, where a null
 * promoCode means there is no code.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails.model

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel

@Immutable
internal data class PartnerDiscountDetailsUiModel(
    val partner: PartnerDiscountCardUiModel,
    val promoCode: PartnerDiscountDetailsPromoCodeUiModel?,
    val hasActiveSubscription: Boolean
)
