/*
 * Room row for the extended tariff, mirroring the domain ExtendedTariff field by field, with
 * nullable extension lists.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.evlarex.data.db.subscription.model.TariffIntervalEntity
import ru.evlarex.data.db.subscription.model.TariffPriceEntity

/**
 * The key is not generated: each row takes the tariff's own id, copied from the domain model.
 */
@Entity(tableName = "ExtendedTariffs")
@TypeConverters
data class ExtendedTariffEntity(
  @PrimaryKey val id: Int,
  val uuid: String,
  val interval: TariffIntervalEntity,
  val name: String,
  val period: Int,
  val price: TariffPriceEntity,
  val extensions: List<ExtendedTariffExtensionEntity?>?,
  val extensionSettings: List<ExtendedTariffExtensionSettingEntity>?,
)
