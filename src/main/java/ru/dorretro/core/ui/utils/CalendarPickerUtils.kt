/*
 * Computes the epoch milliseconds of today's midnight, taken at UTC, once when the object is first
 * loaded.
 */
package ru.dorretro.core.ui.utils

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import ru.evlarex.domain.utils.DateTimeFormatUtils

object CalendarPickerUtils {

    private val utcOffset = ZoneOffset.UTC

    val todayMidnightMillis: Long = LocalDateTime.of(DateTimeFormatUtils.today.value, LocalTime.MIDNIGHT)
        .toInstant(utcOffset)
        .toEpochMilli()
}
