/*
 * Describes a user's subscription, with its status, an optional activity window, a renewal flag,
 * an optional tariff and a conversation total, parcelled through @Parcelize.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.SubscriptionStatus

@Parcelize
data class UserSubscription(
    val status: SubscriptionStatus,
    val activeFrom: ZonedDateTime?,
    val activeTill: ZonedDateTime?,
    val renewable: Boolean,
    val tariff: UserSubscriptionTariff?,
    val conversationsTotal: Int
) : Parcelable
