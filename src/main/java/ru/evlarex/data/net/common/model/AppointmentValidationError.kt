package ru.evlarex.data.net.common.model

/**
 * Appointment validation error carrying a message to show the user, and the phone field's own.
 */
interface AppointmentValidationError : BaseApiError {
    val message: String

    val phoneMessage: String
}
