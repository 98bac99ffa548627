package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import ru.evlarex.domain.common.model.AppDate

/**
 * Stores an AppDate as text in the app's date format; an empty date is stored as an empty string
 * and read back as an empty AppDate.
 */
class AppDateTypeConverter {

    @TypeConverter
    fun toDate(date: AppDate): String = AppDate.format(date)

    @TypeConverter
    fun fromDate(value: String?): AppDate = AppDate.parse(value)
}
