package ru.evlarex.dorretro.presentation.appointmentdetails

sealed interface AppointmentDetailsEvent {

    /**
     * Carries both success and failure, so a single event reports either outcome.
     */
    data class PostInaccuracyResult(val result: Result<Unit>) : AppointmentDetailsEvent

    data class Error(val throwable: Throwable) : AppointmentDetailsEvent

    data object ScrollToInformer : AppointmentDetailsEvent
}
