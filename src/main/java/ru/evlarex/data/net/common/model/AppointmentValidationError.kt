package ru.evlarex.data.net.common.model

/**
 * Appointment validation error carrying a message to show the user.
 */
interface AppointmentValidationError : BaseApiError {
    val message: String
}
