/*
 * Builds an ADPostponeConfirmationViewModel from a Koin Scope by resolving five dependencies by
 * type and passing them as named constructor arguments, for use as the body of a Koin definition.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.postpone.ADPostponeConfirmationViewModel
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x5 :
    Function2<Scope, ParametersHolder, ADPostponeConfirmationViewModel> {
    /**
     * Resolution follows the written order, ADFlowRepository first and WidgetsInteractor last;
     * each get uses the unqualified definition and no parameters, and a type without a definition
     * makes Koin throw before the constructor runs. The repository goes to the parameter named
     * repository, and the other four dependencies are also resolved for
     * ADPatientContactsViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ADPostponeConfirmationViewModel = with(p1) {
        ADPostponeConfirmationViewModel(
            repository = get<ADFlowRepository>(
                (ADFlowRepository::class),
                null,
                null,
            ),
            payloadFactory = get<AppointmentPayloadFactory>(
                (AppointmentPayloadFactory::class),
                null,
                null,
            ),
            createRtaAppointmentUseCase = get<CreateRtaAppointmentUseCase>(
                (CreateRtaAppointmentUseCase::class),
                null,
                null,
            ),
            createBtnAppointmentUseCase = get<CreateBtnAppointmentUseCase>(
                (CreateBtnAppointmentUseCase::class),
                null,
                null,
            ),
            widgetsInteractor = get<WidgetsInteractor>(
                (WidgetsInteractor::class),
                null,
                null,
            ),
        )
    }
}
