/*
 * Stores a subscription tariff as an id, a name, an interval and a period count.
 */
package ru.evlarex.data.db.user

import androidx.room.TypeConverters
import ru.evlarex.data.db.subscription.model.TariffIntervalEntity

@TypeConverters
data class UserSubscriptionTariffEntity(
    val id: Int,
    val name: String,
    val interval: TariffIntervalEntity,
    val period: Int
)
