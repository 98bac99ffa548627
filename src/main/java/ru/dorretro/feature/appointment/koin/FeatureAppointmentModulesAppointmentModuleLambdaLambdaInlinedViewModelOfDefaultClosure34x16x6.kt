/*
 * Creates an ACPostponeConfirmationViewModel from a Koin scope, giving it the ACFlowRepository, an
 * AppointmentPayloadFactory, both appointment creation use cases and the WidgetsInteractor.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.postpone.ACPostponeConfirmationViewModel
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x6 :
    Function2<Scope, ParametersHolder, ACPostponeConfirmationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ACPostponeConfirmationViewModel {
        // These are the patient contacts dependencies minus logging, saved state, validation and
        // the patient, field, slot and doctor lookups, so both view models rely on the same
        // creation use cases; lookups run in constructor order, and the first missing type throws.
        return ACPostponeConfirmationViewModel(
            scope.get(
                ACFlowRepository::class,
                null,
                null
            ),
            scope.get(AppointmentPayloadFactory::class, null, null),
            scope.get(CreateRtaAppointmentUseCase::class, null, null),
            scope.get(CreateBtnAppointmentUseCase::class, null, null),
            scope.get(WidgetsInteractor::class, null, null),
        )
    }
}
