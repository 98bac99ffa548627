/*
 * Builds a ChooseWorkplaceViewModel by resolving its five dependencies from a Koin Scope and
 * passing them as named constructor arguments, for use as the body of a Koin definition.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceViewModel

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x2 :
    Function2<Scope, ParametersHolder, ChooseWorkplaceViewModel> {
    /**
     * Dependencies resolve in the written order, SavedStateHandle first and
     * GetServicePrepareInfoUseCase last; each uses the unqualified definition and no parameters,
     * and a missing one makes Koin throw before the constructor runs.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ChooseWorkplaceViewModel = with(p1) {
        // ADFlowRepository is requested by type just as in the other appointment-flow factories,
        // so all of them receive whatever that one definition yields.
        ChooseWorkplaceViewModel(
            savedStateHandle = get<SavedStateHandle>(
                (SavedStateHandle::class),
                null,
                null,
            ),
            analyticsLogger = get<AnalyticsLogger>(
                (AnalyticsLogger::class),
                null,
                null,
            ),
            adFlowRepository = get<ADFlowRepository>(
                (ADFlowRepository::class),
                null,
                null,
            ),
            getTimeSlotsUseCase = get<GetTimeSlotsUseCase>(
                (GetTimeSlotsUseCase::class),
                null,
                null,
            ),
            getServicePrepareInfoUseCase = get<GetServicePrepareInfoUseCase>(
                (GetServicePrepareInfoUseCase::class),
                null,
                null,
            ),
        )
    }
}
