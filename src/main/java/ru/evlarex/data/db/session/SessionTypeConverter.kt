/*
 * Converts a stored string to a session type by an exact, case-sensitive match on value; null or
 * unmatched input gives USER.
 */
package ru.evlarex.data.db.session

import androidx.room.TypeConverter

object SessionTypeConverter {
    @TypeConverter
    @JvmStatic
    fun fromValue(value: String?): SessionTypeEntity {
        if (value == null) return SessionTypeEntity.USER

        return SessionTypeEntity.entries.firstOrNull {
            it.value.equals(value)
        } ?: SessionTypeEntity.USER
    }
}
