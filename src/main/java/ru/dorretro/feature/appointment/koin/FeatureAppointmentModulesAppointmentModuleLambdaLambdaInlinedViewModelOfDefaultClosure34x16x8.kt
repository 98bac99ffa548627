/*
 * Creates an ACSuccessBtnViewModel from a Koin scope, resolving the ACFlowRepository first and
 * then a GetActualUserUseCase.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.success.btn.ACSuccessBtnViewModel

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x8 :
    Function2<Scope, ParametersHolder, ACSuccessBtnViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ACSuccessBtnViewModel {
        // Both are unqualified lookups with no parameters, so this view model sees the same
        // repository instance as the other view models only if that definition is cached in this
        // scope.
        return ACSuccessBtnViewModel(
            scope.get(
                ACFlowRepository::class,
                null,
                null
            ),
            scope.get(GetActualUserUseCase::class, null, null),
        )
    }
}
