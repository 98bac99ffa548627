package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import java.time.LocalDateTime

/**
 * Stores a LocalDateTime as ISO-8601 text, e.g. "2024-03-01T10:00", and parses it back.
 */
class LocalDateTimeConverter {

    @TypeConverter
    fun convertToString(value: LocalDateTime): String = value.toString()

    @TypeConverter
    fun toDate(value: String): LocalDateTime = LocalDateTime.parse(value)
}
