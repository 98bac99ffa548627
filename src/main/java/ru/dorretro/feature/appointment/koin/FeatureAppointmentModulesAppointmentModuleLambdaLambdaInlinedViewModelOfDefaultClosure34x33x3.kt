/*
 * Builds an ADPatientContactsViewModel, the largest of these factories, by resolving eleven
 * dependencies from a Koin Scope and passing them as named constructor arguments. As a
 * two-argument function over Scope and ParametersHolder, it can back a Koin definition. Each call
 * returns a new ViewModel; the dependencies resolve in the order written, so a missing definition
 * stops construction at that point.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCase
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCase
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCase
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsViewModel
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x3 :
    Function2<Scope, ParametersHolder, ADPatientContactsViewModel> {
    /**
     * with(p1) turns every get into Scope.get(class, null, null): the unqualified definition for
     * that type, requested without injection parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ADPatientContactsViewModel = with(p1) {
        // Named arguments tie each value to a constructor parameter by name, so reordering them
        // here changes only the resolution order, while renaming a parameter in
        // ADPatientContactsViewModel breaks this call at compile time. The two creation use cases,
        // AppointmentPayloadFactory and WidgetsInteractor are also resolved in the
        // ADPostponeConfirmationViewModel factory.
        ADPatientContactsViewModel(
            analyticsLogger = get<AnalyticsLogger>(
                (AnalyticsLogger::class),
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
            validatorsFactory = get<PatientContactsValidatorsFactory>(
                (PatientContactsValidatorsFactory::class),
                null,
                null,
            ),
            appointmentPayloadFactory = get<AppointmentPayloadFactory>(
                (AppointmentPayloadFactory::class),
                null,
                null,
            ),
            getPatientsForAppointmentUseCase = get<GetPatientsForAppointmentUseCase>(
                (GetPatientsForAppointmentUseCase::class),
                null,
                null,
            ),
            getAppointmentFieldsUseCase = get<GetAppointmentFieldsUseCase>(
                (GetAppointmentFieldsUseCase::class),
                null,
                null,
            ),
            reserveTimeSlotUseCase = get<ReserveTimeSlotUseCase>(
                (ReserveTimeSlotUseCase::class),
                null,
                null,
            ),
            rtaAppointmentUseCase = get<CreateRtaAppointmentUseCase>(
                (CreateRtaAppointmentUseCase::class),
                null,
                null,
            ),
            btnAppointmentUseCase = get<CreateBtnAppointmentUseCase>(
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
