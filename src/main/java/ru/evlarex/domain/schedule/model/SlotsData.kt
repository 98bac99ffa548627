/*
 * Dated slot lists with the repeatLater and showWaitList flags.
 */
package ru.evlarex.domain.schedule.model

import androidx.annotation.Keep

@Keep
data class SlotsData(
    val dates: List<DateAppointment>,
    val repeatLater: Boolean,
    val showWaitList: Boolean,
) {
    /**
     * Ignores both flags, so empty data may still have one set.
     */
    fun isEmpty() = dates.isEmpty()

    companion object {
        fun empty() = SlotsData(emptyList(), false, false)
    }
}
