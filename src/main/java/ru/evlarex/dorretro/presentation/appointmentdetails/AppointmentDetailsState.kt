package ru.evlarex.dorretro.presentation.appointmentdetails

/** What the details list shows: loading, an error, or the rows of the loaded appointment. */
sealed interface AppointmentDetailsState {

    data object Loading : AppointmentDetailsState

    data object Error : AppointmentDetailsState

    data class Success(val appointmentDetailsItems: List<AppointmentDetailsItem>) : AppointmentDetailsState
}
