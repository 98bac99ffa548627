/*
 * Room row for the extended subscription: a nullable active window and renewal date, plus the
 * status, the renewable flag and the nested tariff.
 */
package ru.evlarex.data.db.subscription.extended

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.ZonedDateTime
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffEntity
import ru.evlarex.data.db.subscription.model.SubscriptionStatusEntity

@Entity(tableName = "ExtendedSubscriptions")
@TypeConverters
data class ExtendedSubscriptionEntity(
  @PrimaryKey(autoGenerate = true) val id: Int,
  val activeFrom: ZonedDateTime?,
  val activeTill: ZonedDateTime?,
  val status: SubscriptionStatusEntity,
  val renewable: Boolean,
  val tariff: ExtendedTariffEntity,
  val renewAt: ZonedDateTime?,
)
