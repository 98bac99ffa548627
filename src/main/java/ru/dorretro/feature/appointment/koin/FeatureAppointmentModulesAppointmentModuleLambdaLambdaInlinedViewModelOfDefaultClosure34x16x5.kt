/*
 * Creates a SelectClinicServiceViewModel from a Koin scope with a SavedStateHandle, the
 * ACFlowRepository, a ServiceFactory and an AnalyticsLogger.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.service.ServiceFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.selectservice.SelectClinicServiceViewModel

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x5 :
    Function2<Scope, ParametersHolder, SelectClinicServiceViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectClinicServiceViewModel {
        // The dependency list mirrors the clinic chooser's, except that a ServiceFactory takes the
        // place of the ClinicAffiliatedFactory; each lookup uses the default definition and throws
        // when none is found.
        return SelectClinicServiceViewModel(
            scope.get(
                SavedStateHandle::class,
                null,
                null
            ),
            scope.get(ACFlowRepository::class, null, null),
            scope.get(ServiceFactory::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
        )
    }
}
