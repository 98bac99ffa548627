/*
 * Produces a PatientEventsViewModel from Koin scope lookups. It wires a PatientEventsFactory from
 * the data package together with domain use cases and the analytics logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.patients.PatientEventsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.GetPatientEventFiltersUseCase
import ru.evlarex.domain.patients.UpdatePatientEventUseCase
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsViewModel

internal class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x4 :
    Function2<Scope, ParametersHolder, PatientEventsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PatientEventsViewModel {
        // The first two arguments depend on type inference from the constructor. The other
        // arguments name their class explicitly, so each needs a binding of exactly that class.
        return PatientEventsViewModel(
            savedStateHandle = scope.get(),
            input = scope.get(),
            getPatientEventFiltersUseCase = scope.get(GetPatientEventFiltersUseCase::class),
            updatePatientEventUseCase = scope.get(UpdatePatientEventUseCase::class),
            patientEventsFactory = scope.get(PatientEventsFactory::class),
            analyticsLogger = scope.get(AnalyticsLogger::class)
        )
    }
}
