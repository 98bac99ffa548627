/*
 * Builds a fresh PatientsViewModel each time it is invoked. Every constructor dependency is looked
 * up by class in the Koin scope it is given: the saved state, the patient and points use cases,
 * the delete action and the analytics logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.DeletePatientAction
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.dorretro.presentation.patients.PatientsViewModel

/**
 * The Scope and ParametersHolder signature has the same shape as a Koin definition lambda with a
 * Scope receiver.
 */
class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x1 :
    Function2<Scope, ParametersHolder, PatientsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PatientsViewModel {
        // The state handle is resolved first. The remaining lookups run in the order written, and
        // a missing binding stops construction.
        val savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class)
        return PatientsViewModel(
            savedStateHandle = savedStateHandle,
            getPatientsUseCase = scope.get(GetPatientsUseCase::class),
            getPointsUseCase = scope.get(GetPointsUseCase::class),
            deletePatientAction = scope.get(DeletePatientAction::class),
            logger = scope.get(AnalyticsLogger::class)
        )
    }
}
