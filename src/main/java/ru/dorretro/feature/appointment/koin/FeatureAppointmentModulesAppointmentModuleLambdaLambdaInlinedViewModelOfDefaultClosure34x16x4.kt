/*
 * Builds an ACPatientContactsViewModel, the widest of these factories, by resolving twelve
 * dependencies from a Koin scope: logging, saved state, the ACFlowRepository, validator and
 * payload factories, patient and field use cases, slot reservation, doctor lookup, the two
 * appointment creation use cases and the WidgetsInteractor. The validator and payload factories
 * are requested as PatientContactsValidatorsFactory and AppointmentPayloadFactory rather than as
 * PatientContactsValidatorsFactoryImpl or ACPayloadFactory, so the scope must hold definitions
 * under those exact types.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCase
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCase
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCase
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCase
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsViewModel
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x4 :
    Function2<Scope, ParametersHolder, ACPatientContactsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ACPatientContactsViewModel {
        // The two creation use cases are resolved Rta first and then Btn, matching the
        // constructor; a failure in any of the twelve lookups aborts the whole creation.
        return ACPatientContactsViewModel(
            scope.get(
                AnalyticsLogger::class,
                null,
                null
            ),
            scope.get(SavedStateHandle::class, null, null),
            scope.get(ACFlowRepository::class, null, null),
            scope.get(PatientContactsValidatorsFactory::class, null, null),
            scope.get(AppointmentPayloadFactory::class, null, null),
            scope.get(GetPatientsForAppointmentUseCase::class, null, null),
            scope.get(GetAppointmentFieldsUseCase::class, null, null),
            scope.get(ReserveTimeSlotUseCase::class, null, null),
            scope.get(GetDoctorsByRtaIdUseCase::class, null, null),
            scope.get(CreateRtaAppointmentUseCase::class, null, null),
            scope.get(CreateBtnAppointmentUseCase::class, null, null),
            scope.get(WidgetsInteractor::class, null, null),
        )
    }
}
