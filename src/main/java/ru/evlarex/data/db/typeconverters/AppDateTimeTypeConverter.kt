package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import ru.evlarex.domain.common.model.AppDateTime

/**
 * Stores an AppDateTime as epoch milliseconds, reading its local value as UTC the way
 * AppDateTime.toLong does, and turns the number back the same way.
 */
class AppDateTimeTypeConverter {

    @TypeConverter
    fun toLong(value: AppDateTime): Long? = value.toLong()

    @TypeConverter
    fun toAppDateTime(value: Long?): AppDateTime? = value?.let {
        AppDateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC))
    }
}
