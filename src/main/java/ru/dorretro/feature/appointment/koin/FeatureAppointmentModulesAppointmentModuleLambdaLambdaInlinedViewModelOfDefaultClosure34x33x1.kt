/*
 * Builds an ADFlowViewModel from a Koin Scope by resolving each of its eight dependencies by type
 * and passing them as named constructor arguments. As a two-argument function, it can serve as the
 * body of a Koin definition, which supplies the requesting scope and the parameter holder. Each
 * call constructs a new ViewModel; whether the resolved dependencies are shared depends on how
 * they are declared in the module.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCase
import ru.evlarex.domain.appointments.GetADFlowDataUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.ADFlowViewModel
import ru.dorretro.performance.PerformanceMonitoring

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x1 :
    Function2<Scope, ParametersHolder, ADFlowViewModel> {
    /**
     * with(p1) makes the scope the receiver, so each get is Scope.get with the class, a null
     * qualifier (the unnamed definition) and no parameters; if a type has no definition, Koin
     * throws and nothing is returned.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ADFlowViewModel = with(p1) {
        ADFlowViewModel(
            activity = get<ADFlowActivity>(
                (ADFlowActivity::class),
                null,
                null,
            ),
            pushStatusSender = get<PushStatusSender>(
                (PushStatusSender::class),
                null,
                null,
            ),
            appScope = get<CoroutineScope>(
                (CoroutineScope::class),
                null,
                null,
            ),
            savedStateHandle = get<SavedStateHandle>(
                (SavedStateHandle::class),
                null,
                null,
            ),
            adFlowRepository = get<ADFlowRepository>(
                (ADFlowRepository::class),
                null,
                null,
            ),
            getADFlowDataUseCase = get<GetADFlowDataUseCase>(
                (GetADFlowDataUseCase::class),
                null,
                null,
            ),
            saveAbandonedReceptionUseCase = get<SaveAbandonedReceptionUseCase>(
                (SaveAbandonedReceptionUseCase::class),
                null,
                null,
            ),
            performanceMonitoring = get<PerformanceMonitoring>(
                (PerformanceMonitoring::class),
                null,
                null,
            ),
        )
    }
}
