/*
 * Pairs an Appointment with an activeScreen that may be null.
 */
package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.analytics.models.ActiveScreenType

data class DeleteAppointmentParams(
    val appointment: Appointment,
    val activeScreen: ActiveScreenType?,
)
