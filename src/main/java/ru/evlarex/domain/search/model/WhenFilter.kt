package ru.evlarex.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When the user wants to be seen: chosen days, parts of the day, and a custom range of dates.
 * Empty sets and no custom range leave the time unrestricted.
 */
@Parcelize
@Serializable
data class WhenFilter(
    val date: Set<DateOptions> = emptySet(),
    val time: Set<TimeOptions> = emptySet(),
    val customDatesFilter: CustomDatesFilter? = null,
) : Parcelable {

    fun isEmpty(): Boolean = date.isEmpty() && time.isEmpty() && customDatesFilter == null

    fun hasFilter(option: DateOptions): Boolean = option in date

    /**
     * Each chosen day and part of the day counts once, an active custom range once more.
     */
    fun filterCount(): Int =
        date.size + time.size + if (customDatesFilter?.isActive == true) 1 else 0
}
