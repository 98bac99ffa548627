/*
 * Room entity for one TimeSlots row, keyed by rtaId, with AppDateTime stored through
 * AppDateTimeTypeConverter.
 */
package ru.evlarex.data.db.inmemory.slots

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import ru.evlarex.data.db.typeconverters.AppDateTimeTypeConverter
import ru.evlarex.domain.common.model.AppDateTime

@Entity(tableName = "TimeSlots")
@TypeConverters(AppDateTimeTypeConverter::class)
data class TimeSlotEntity(
  val workplaceId: Int?,
  @PrimaryKey
  val rtaId: String,
  val dateTime: AppDateTime
) {
  override fun toString(): String =
    "TimeSlotEntity(rtaId=$rtaId, dateTime=$dateTime, workplaceId=$workplaceId)"

  /**
   * Mixes the same three fields that data-class equals compares, so equal entities hash alike; a
   * null workplaceId counts as 0.
   */
  override fun hashCode(): Int =
    (rtaId.hashCode() * 31 + dateTime.hashCode()) * 31 + (workplaceId?.hashCode() ?: 0)
}
