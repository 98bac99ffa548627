/*
 * Declares the clinic-related view models (list, appointment, info, card, feedback and buy
 * screen). Koin resolves the constructor parameters of each one by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val clinicModule: Module =
    module {
        viewModelOf(::ClinicsViewModel)
        viewModelOf(::ClinicAppointmentViewModel)
        viewModelOf(::ClinicInfoViewModel)
        viewModelOf(::ClinicCardViewModel)
        viewModelOf(::ClinicFeedbackViewModel)
        viewModelOf(::ClinicBuyScreenViewModel)
    }
