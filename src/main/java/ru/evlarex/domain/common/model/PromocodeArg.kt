package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A promo code handed to the subscription screens to apply to the purchase.
 */
@Parcelize
data class PromocodeArg(val promoCode: String) : Parcelable
