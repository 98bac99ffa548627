/*
 * Round-trips a ZonedDateTime through its toString text and ZonedDateTime.parse. A null passes
 * through as SQL NULL in both directions.
 */
package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import java.time.ZonedDateTime

object ZonedDateTimeConverter {

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it) }

    @TypeConverter
    fun fromZonedDateTime(time: ZonedDateTime?): String? = time?.toString()
}
