/*
 * Holds a user's subscription tariff as a Parcelable value, so it can pass between Android
 * components.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.TariffInterval

@Parcelize
data class UserSubscriptionTariff(
    val id: Int,
    val name: String,
    val interval: TariffInterval,
    val period: Int,
) : Parcelable
