/*
 * Registers the patient use cases with Koin. These cover patient lists, one patient, the self
 * patient, patients for an appointment, create, update and delete, diseases, med-card questions
 * and answers, and patient event filters, paging and updates. There are fifteen definitions, each
 * built by its own closure class.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.patients.DeletePatientAction
import ru.evlarex.domain.patients.DeletePatientUseCase
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.GetPagedPatientEventsUseCase
import ru.evlarex.domain.patients.GetPatientEventFiltersUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.GetSelfPatientUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.UpdatePatientEventUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val patientsModule = module {
    // Koin resolves a lookup by the requested class, and bind adds the interface as a secondary
    // type, so code may also ask for the concrete implementation directly.
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x1()) bind GetPatientsUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x2()) bind GetPatientUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x3()) bind GetSelfPatientUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x4()) bind GetPatientsForAppointmentUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x5()) bind CreatePatientUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x6()) bind UpdatePatientUseCase::class
    // DeletePatientUseCase and DeletePatientAction on the next line are separate definitions, so
    // injecting one never supplies the other's instance.
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x7()) bind DeletePatientUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x8()) bind DeletePatientAction::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x9()) bind GetDiseasesUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x10()) bind GetMedCardQuestionsUseCase::class
    // Med-card questions and answers come from separate definitions, and
    // UpdateMedCardAnswersUseCase is a third, so reading and writing answers use different
    // objects.
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x11()) bind GetMedCardAnswersUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x12()) bind UpdateMedCardAnswersUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x13()) bind GetPatientEventFiltersUseCase::class
    // The paged events definition gives each injection its own instance, which shares no state
    // with any other.
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x14()) bind GetPagedPatientEventsUseCase::class
    factory(definition = PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x15()) bind UpdatePatientEventUseCase::class
}
