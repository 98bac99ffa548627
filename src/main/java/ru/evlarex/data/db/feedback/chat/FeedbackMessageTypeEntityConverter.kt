/*
 * Room reads stored type text back into the enum; null or unknown text gives null.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.TypeConverter

object FeedbackMessageTypeEntityConverter {

  @TypeConverter
  @JvmStatic
  fun fromValue(value: String?): FeedbackMessageTypeEntity? {
    if (value == null) return null
    return FeedbackMessageTypeEntity.fromValue(value)
  }
}
