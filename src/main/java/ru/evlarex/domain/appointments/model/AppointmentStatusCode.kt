package ru.evlarex.domain.appointments.model

enum class AppointmentStatusCode {
    SEND_TO_CLINIC,
    TRY_CALL,
    WAIT_MODERATION,
    CANCELED,
    CANCELED_BY_USER,
    CANCELED_BY_LISTENER,
    CONFIRMED,
    UNKNOWN,
    ;

    /** Cancelled by anyone: the clinic, the user or the call centre. */
    fun isCanceled(): Boolean = this == CANCELED || this == CANCELED_BY_USER || this == CANCELED_BY_LISTENER
}
