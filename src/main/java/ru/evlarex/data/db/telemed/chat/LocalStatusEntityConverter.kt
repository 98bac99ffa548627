/*
 * Room converters between LocalStatusEntity and its stored string.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverter

internal object LocalStatusEntityConverter {

  @JvmStatic
  @TypeConverter
  public fun toValue(entity: LocalStatusEntity?): String? = entity?.value

  @JvmStatic
  @TypeConverter
  public fun fromValue(value: String?): LocalStatusEntity? = if (value == null) {
    null
  } else {
    LocalStatusEntity.entries.firstOrNull { it.value == value}
  }
}
