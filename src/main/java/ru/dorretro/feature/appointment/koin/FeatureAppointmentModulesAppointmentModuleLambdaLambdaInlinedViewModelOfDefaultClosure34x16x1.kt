/*
 * Builds an ACFlowViewModel for Koin by resolving its eight constructor dependencies from the
 * given scope, from the ACFlowActivity through to PerformanceMonitoring. The activity, the
 * coroutine scope and the saved state handle come from the same scope as the repository and the
 * use cases, so that scope must be able to provide all of them.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCase
import ru.evlarex.domain.appointments.GetACFlowDataUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.ACFlowViewModel
import ru.dorretro.performance.PerformanceMonitoring

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x1 :
    Function2<Scope, ParametersHolder, ACFlowViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ACFlowViewModel {
        // Lookups run from top to bottom; the first type without a definition throws, and the view
        // model is not created.
        return ACFlowViewModel(
            scope.get(
                ACFlowActivity::class,
                null,
                null
            ),
            scope.get(PushStatusSender::class, null, null),
            scope.get(CoroutineScope::class, null, null),
            scope.get(SavedStateHandle::class, null, null),
            scope.get(ACFlowRepository::class, null, null),
            scope.get(GetACFlowDataUseCase::class, null, null),
            scope.get(SaveAbandonedReceptionUseCase::class, null, null),
            scope.get(PerformanceMonitoring::class, null, null),
        )
    }
}
