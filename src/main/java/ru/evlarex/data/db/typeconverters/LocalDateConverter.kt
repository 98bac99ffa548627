package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import java.time.LocalDate

class LocalDateConverter {

    /**
     * Expects ISO-8601 text such as "2024-03-01"; anything else throws DateTimeParseException.
     */
    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

    /**
     * Writes ISO-8601 text such as "2024-03-01"; a null date is stored as NULL.
     */
    @TypeConverter
    fun fromLocalDate(value: LocalDate?): String? = value?.toString()
}
