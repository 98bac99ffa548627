/*
 * Reads a role from its stored string; null or unmatched strings yield null.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverter

internal object ConversationRoleEntityConverter {
  @TypeConverter
  fun fromValue(value: String?): ConversationRoleEntity? {
    return value?.let { raw ->
      ConversationRoleEntity.entries.find { it.value == raw }
    }
  }
}
