/*
 * Limits a Material 3 date picker to days on or before untilDate, with all comparisons made in
 * UTC.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerSelectableDates(
    val untilDate: LocalDate,
) : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // LocalTime.MAX is 23:59:59.999999999, and toEpochMilli truncates it to the last
        // millisecond of that UTC day, so every millisecond within untilDate is selectable.
        val untilTimestamp = untilDate
            .atTime(LocalTime.MAX)
            .toInstant(ZoneOffset.UTC)
            .toEpochMilli()
        return utcTimeMillis <= untilTimestamp
    }

    override fun isSelectableYear(year: Int): Boolean {
        // Years after untilDate's year are rejected, and every earlier year passes.
        return year <= untilDate.year
    }
}
