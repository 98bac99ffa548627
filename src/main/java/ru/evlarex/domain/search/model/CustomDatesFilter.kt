/*
 * Holds a from/to date pair that can be parcelled and serialized, and expands it into every
 * calendar day it covers.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate
import java.util.stream.Collectors
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.evlarex.domain.common.model.AppDate

@Keep
@Parcelize
@Serializable
data class CustomDatesFilter(val from: AppDate, val to: AppDate, val isActive: Boolean) : Parcelable {
    /**
     * Returns an empty list if either date is missing or the end precedes the start. For example,
     * 1 May to 3 May yields 1, 2 and 3 May, because datesUntil stops before 4 May.
     */
    fun toList(): List<LocalDate> {
        val dateFrom = from.date ?: return emptyList()
        val dateTo = to.date ?: return emptyList()
        if (dateTo.isBefore(dateFrom)) return emptyList()

        // The end date is included in the range
        return dateFrom
            .datesUntil(dateTo.plusDays(1))
            .collect(Collectors.toList())
    }
}
