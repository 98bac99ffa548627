/*
 * Describes a first-appointment points promotion with participation flags, an optional active
 * window and a banner, and checks whether an appointment was created inside that window.
 */
package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.AppDateTime

data class FirstAppointmentPointsData(
    val isParticipating: Boolean = false,
    val activeFrom: AppDateTime? = null,
    val activeTill: AppDateTime? = null,
    val isInSegment: Boolean = false,
    val isAlreadyParticipated: Boolean = false,
    val banner: StaticBanner? = null,
) {
    /**
     * Needs activeTill but not activeFrom, so with activeFrom null this is true while
     * isWithinActivePeriod returns false.
     */
    val isActive: Boolean
        get() = isParticipating && activeTill != null && banner != null

    fun isWithinActivePeriod(appointment: Appointment): Boolean {
        if (appointment.createdAt == null || activeFrom == null || activeTill == null) {
            return false
        }

        val dateTime = appointment.createdAt.dateTime
        val start = activeFrom.dateTime
        val end = activeTill.dateTime

        // The range is closed, so a createdAt equal to activeFrom or activeTill counts as inside.
        return ((start..end).contains(dateTime))
    }

    companion object
}
