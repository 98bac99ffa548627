/*
 * Returns a new SelectPatientViewModel on each call, built from scope-resolved state, the patients
 * use case and the analytics logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientViewModel

class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x7 :
    Function2<Scope, ParametersHolder, SelectPatientViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectPatientViewModel {
        // state has no explicit class, so the lookup type comes from the constructor's state
        // parameter.
        return SelectPatientViewModel(
            state = scope.get(),
            getPatientsUseCase = scope.get(GetPatientsUseCase::class),
            analyticsLogger = scope.get(AnalyticsLogger::class)
        )
    }
}
