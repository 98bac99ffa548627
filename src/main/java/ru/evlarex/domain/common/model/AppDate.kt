/*
 * Holds a calendar date that may be absent, with a parse step that turns any unreadable input into
 * a null date instead of throwing, and a format step that turns a missing date into an empty
 * string.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.evlarex.domain.common.LocalDateSerializer
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Wrapper for dates.
 *
 * The [date] value is nullable: it is null when the source string
 * could not be parsed.
 */
@Serializable
@Parcelize
data class AppDate(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate?,
) : Parcelable {

    companion object {

        fun parse(
            string: String?,
            formatter: DateTimeFormatter = DateTimeFormatUtils.dateFormatter,
        ): AppDate {
            // Any parse failure, including a null string, which LocalDate.parse rejects, is caught
            // and stored as a null date.
            val date = try {
                LocalDate.parse(string, formatter)
            } catch (e: Exception) {
                null
            }
            return AppDate(date)
        }

        fun format(appDate: AppDate): String {
            // A null date formats to an empty string through orEmpty.
            return appDate.date?.format(DateTimeFormatUtils.dateFormatter).orEmpty()
        }
    }
}
