/*
 * Room row of the Subscriptions table holding one subscription: its active window, status, renewal
 * flag and date, and its tariff. An id of 0 lets Room generate the key on insert.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.ZonedDateTime

@Entity(tableName = "Subscriptions")
@TypeConverters
data class SubscriptionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val activeFrom: ZonedDateTime?,
    val activeTill: ZonedDateTime?,
    val status: SubscriptionStatusEntity,
    val renewable: Boolean,
    val tariff: TariffEntity,
    val renewAt: ZonedDateTime?,
)
