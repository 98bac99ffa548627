/*
 * Creates a ChooseDoctorViewModel from a Koin scope using the ACFlowRepository, an AnalyticsLogger
 * and a GetTimeSlotsAndDoctorsUseCase.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCase
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.choosedoctor.ChooseDoctorViewModel

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x3 :
    Function2<Scope, ParametersHolder, ChooseDoctorViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChooseDoctorViewModel {
        // No SavedStateHandle is requested here, unlike the clinic and service choosers; the three
        // lookups run in constructor order, and any missing definition throws before construction.
        return ChooseDoctorViewModel(
            scope.get(
                ACFlowRepository::class,
                null,
                null
            ),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(GetTimeSlotsAndDoctorsUseCase::class, null, null),
        )
    }
}
