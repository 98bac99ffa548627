/*
 * Stores a user's subscription: status, renewal flag, optional tariff, conversation count and
 * optional active period bounds.
 */
package ru.evlarex.data.db.user

import androidx.room.TypeConverters
import java.time.ZonedDateTime
import ru.evlarex.data.db.subscription.model.SubscriptionStatusEntity

@TypeConverters
data class UserSubscriptionEntity(
    val status: SubscriptionStatusEntity,
    val renewable: Boolean,
    val tariff: UserSubscriptionTariffEntity?,
    val conversationsTotal: Int,
    val activeFrom: ZonedDateTime?,
    val activeTill: ZonedDateTime?
)
