/*
 * Creates a ChooseClinicViewModel from a Koin scope, passing a SavedStateHandle, the
 * ACFlowRepository, a ClinicAffiliatedFactory and an AnalyticsLogger.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicAffiliatedFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.chooseclinic.ChooseClinicViewModel

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x2 :
    Function2<Scope, ParametersHolder, ChooseClinicViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChooseClinicViewModel {
        // Every dependency is fetched by type with a null qualifier, so the ACFlowRepository
        // passed here is whichever unqualified instance this scope resolves; if that definition is
        // cached, view models built from the same scope share it.
        return ChooseClinicViewModel(
            scope.get(
                SavedStateHandle::class,
                null,
                null
            ),
            scope.get(ACFlowRepository::class, null, null),
            scope.get(ClinicAffiliatedFactory::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
        )
    }
}
