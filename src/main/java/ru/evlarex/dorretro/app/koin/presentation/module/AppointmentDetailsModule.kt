/*
 * Declares a Koin module with a single definition for AppointmentDetailsViewModel, whose
 * constructor parameters Koin resolves by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsViewModel

val AppointmentDetailsModule: Module =
    module {
        viewModelOf(::AppointmentDetailsViewModel)
    }
