/*
 * Navigation targets: Conclusion is addressed by a chat UUID string, and AppointmentDetail by a
 * reception id.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

sealed interface PatientEventsRoute {
    data class Conclusion(
        val chatUuid: String,
    ) : PatientEventsRoute

    data class AppointmentDetail(
        val receptionId: Int,
    ) : PatientEventsRoute
}
