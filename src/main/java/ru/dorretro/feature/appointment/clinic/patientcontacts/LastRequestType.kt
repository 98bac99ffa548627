/*
 * The two last-request kinds that the observable delegate persists.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

internal enum class LastRequestType {
    INIT,
    CREATE_APPOINTMENT
}
