/*
 * Wraps a non-null LocalDateTime and offers several ways to build one from text or epoch seconds.
 * Each factory treats bad input differently: parse and parseIso fall back to the epoch,
 * parseOrNull returns null, and parseZoned returns a bare ZonedDateTime or null. Conversions use
 * the system default zone on input and UTC in toLong.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Wrapper for date-time values.
 *
 * The [dateTime] value is non-null.
 */
@Keep
@Parcelize
data class AppDateTime(
    val dateTime: LocalDateTime
) : Parcelable {

    /**
     * Reads the stored local value as if it were UTC, so 1970-01-01T00:00 gives 0 milliseconds.
     */
    fun toLong(): Long? {
        return dateTime.toInstant(ZoneOffset.UTC)?.toEpochMilli()
    }

    companion object {

        fun parse(
            string: String?,
            formatter: DateTimeFormatter = DateTimeFormatUtils.dateTimeFormatter,
        ): AppDateTime {
            val dateTime = try {
                LocalDateTime.parse(string, formatter)
            } catch (e: Exception) {
                // On failure, including a null string, this falls back to the epoch in the system
                // zone, so the result is never null. In UTC+3, for example, it gives
                // 1970-01-01T03:00.
                LocalDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())
            }
            return AppDateTime(dateTime)
        }

        fun fromEpochSeconds(epochSeconds: Long?): AppDateTime {
            // A null argument throws here because of the !! operator. The seconds are read as UTC
            // and then shifted to the system zone, so 0 becomes 1970-01-01T03:00 in UTC+3.
            val dateTime = LocalDateTime
                .ofEpochSecond(epochSeconds!!, 0, ZoneOffset.UTC)
                .atZone(ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
            return AppDateTime(dateTime)
        }

        fun now(): AppDateTime {
            return AppDateTime(LocalDateTime.now())
        }

        fun parseIso(string: String?): AppDateTime? {
            val value = string ?: return null
            val dateTime = try {
                // The zone is dropped and the local fields are kept, so "2020-01-01T10:00+03:00"
                // gives 2020-01-01T10:00. Unparsable text gets the epoch fallback, and only null
                // input yields null.
                LocalDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            } catch (e: Exception) {
                LocalDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())
            }
            return AppDateTime(dateTime)
        }

        fun parseOrNull(string: String?): AppDateTime? {
            val value = string ?: return null
            val dateTime = try {
                // Unlike parse, a failure here yields null rather than an epoch value.
                LocalDateTime.parse(value, DateTimeFormatUtils.secondaryDateTimeFormatter)
            } catch (e: Exception) {
                null
            }
            return dateTime?.let(::AppDateTime)
        }

        fun parseZoned(string: String?): ZonedDateTime? {
            if (string == null) return null
            return try {
                ZonedDateTime.parse(string, DateTimeFormatUtils.zonedDateTimeFormatter)
            } catch (e: Exception) {
                null
            }
        }
    }
}
