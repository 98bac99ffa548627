/*
 * Saved-state keys under which the view model persists two flags.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

internal const val KEY_LAST_REQUEST_TYPE = "KEY_LAST_REQUEST_TYPE"

internal const val KEY_IS_OPEN_EVENT_LOGGED = "KEY_IS_OPEN_EVENT_LOGGED"
