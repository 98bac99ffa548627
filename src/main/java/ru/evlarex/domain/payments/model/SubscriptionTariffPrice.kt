/*
 * A tariff price: float amount, integer base amount and discount value, plus currency; parcelable.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionTariffPrice(
    val amount: Float,
    val amountBase: Int,
    val discountValue: Int,
    val currency: Currency
) : Parcelable
