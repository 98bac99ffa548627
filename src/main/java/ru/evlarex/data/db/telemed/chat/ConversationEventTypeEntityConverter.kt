/*
 * Room turns event types into their string value and back. Null stays null, and a string that
 * matches no type reads back as null instead of throwing.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverter

internal object ConversationEventTypeEntityConverter {
  @TypeConverter
  fun toValue(entity: ConversationEventTypeEntity?): String? = entity?.value

  @TypeConverter
  fun fromValue(value: String?): ConversationEventTypeEntity? {
    return value?.let { raw ->
      ConversationEventTypeEntity.entries.find { it.value == raw }
    }
  }
}
