/*
 * Holds one calendar day with its appointment and display style, and compares and hashes instances
 * by value over those three fields.
 */
package ru.evlarex.dorretro.presentation.schedule.calendar.model

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.schedule.model.DateAppointment

internal class EventDay(
    val date: AppDate,
    val dateAppointment: DateAppointment,
    val style: EventDayStyle    
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDay) return false
        if (date != other.date) return false
        if (dateAppointment != other.dateAppointment) return false
        if (style != other.style) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, using the multiply-by-31 scheme over a
     * constant seed.
     */
    override fun hashCode(): Int {
        // The first term stands for the isClickable flag, which is always true
        return (31 * (31 * (31 * true.hashCode() + date.hashCode()) + dateAppointment.hashCode()) + style.hashCode())
    }

    override fun toString(): String {
        return "EventDay(isClickable=true, date=$date, dateAppointment=$dateAppointment, style=$style)"
    }
}
