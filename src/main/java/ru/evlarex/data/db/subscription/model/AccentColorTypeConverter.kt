/*
 * Room converter reading a stored string back into an accent colour, null-preserving.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverter

object AccentColorTypeConverter {
    @TypeConverter
    fun fromValue(value: String?): AccentColorTypeEntity? {
        return value?.let { AccentColorTypeEntity.fromValue(it) }
    }
}
