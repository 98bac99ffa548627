/*
 * Saved-state keys for the view model's last request type and its open-event flag.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

internal const val KEY_LAST_REQUEST_TYPE = "KEY_LAST_REQUEST_TYPE"

internal const val KEY_IS_OPEN_EVENT_LOGGED = "KEY_IS_OPEN_EVENT_LOGGED"
