package ru.evlarex.domain.search.model

/**
 * How many offers each when-option of the filter would leave; null where the backend gives no
 * count.
 */
data class WhenTotal(
    val today: Int?,
    val tomorrow: Int?,
    val afterTomorrow: Int?,
    val weekends: Int?,
    val customDates: Int?,
    val morning: Int?,
    val evening: Int?,
) {
    /** The count of the given time-of-day option. */
    fun getTotalFor(option: TimeOptions): Int? = when (option) {
        TimeOptions.MORNING -> morning
        TimeOptions.EVENING -> evening
    }
}
