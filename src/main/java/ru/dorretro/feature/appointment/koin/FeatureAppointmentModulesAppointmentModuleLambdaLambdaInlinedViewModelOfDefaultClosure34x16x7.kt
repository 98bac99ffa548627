/*
 * Creates an ACSuccessRtaViewModel from a Koin scope with the ACFlowRepository and a
 * GetActualUserUseCase.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.success.rta.ACSuccessRtaViewModel

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x7 :
    Function2<Scope, ParametersHolder, ACSuccessRtaViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ACSuccessRtaViewModel {
        // The dependencies match those of the Btn success view model, and only the constructed
        // type differs; each call builds a new instance.
        return ACSuccessRtaViewModel(
            scope.get(
                ACFlowRepository::class,
                null,
                null
            ),
            scope.get(GetActualUserUseCase::class, null, null),
        )
    }
}
