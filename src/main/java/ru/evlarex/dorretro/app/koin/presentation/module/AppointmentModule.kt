/*
 * Declares the Koin module for the appointment view models; viewModelOf resolves each constructor
 * parameter by type, so every dependency needs its own definition in the container.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val appointmentModule: Module =
    module {
        viewModelOf(::AppointmentsViewModel)
        viewModelOf(::UserAppointmentDetailsViewModel)
        viewModelOf(::UserAppointmentCalendarViewModel)
    }
