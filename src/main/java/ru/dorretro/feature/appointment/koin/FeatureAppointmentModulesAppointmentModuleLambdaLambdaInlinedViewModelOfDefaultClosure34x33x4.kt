/*
 * Builds a SelectWorkplaceServiceViewModel from a Koin Scope by resolving SavedStateHandle,
 * ADFlowRepository and WorkplaceServiceFactory by type and passing them by name.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.workplace.WorkplaceServiceFactory
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceViewModel

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x4 :
    Function2<Scope, ParametersHolder, SelectWorkplaceServiceViewModel> {
    /**
     * Each get asks for the unqualified definition with no parameters; WorkplaceServiceFactory is
     * the only dependency in these factories taken from a data-layer package. A missing definition
     * for any of the three makes Koin throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectWorkplaceServiceViewModel = with(p1) {
        SelectWorkplaceServiceViewModel(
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
            serviceFactory = get<WorkplaceServiceFactory>(
                (WorkplaceServiceFactory::class),
                null,
                null,
            ),
        )
    }
}
