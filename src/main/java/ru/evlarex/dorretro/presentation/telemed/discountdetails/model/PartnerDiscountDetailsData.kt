/*
 * Holds discount details inputs. The promo code and its loading flag are Compose State and are
 * read as they change, while the partner card and subscription flag stay fixed.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel

@Stable
internal class PartnerDiscountDetailsData(
    val promoCode: State<PartnerDiscountDetailsPromoCodeUiModel?>,
    val promoCodeIsLoading: State<Boolean>,
    val discountModel: PartnerDiscountCardUiModel,
    val hasActiveSubscription: Boolean
)
