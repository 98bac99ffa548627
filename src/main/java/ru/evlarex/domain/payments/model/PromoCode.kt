/*
 * A promo code string with its nullable application outcome, parcelable for Android Bundles.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCode(
    val value: String,
    val application: PromoCodeApplication?
) : Parcelable
