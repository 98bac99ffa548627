/*
 * Builds an ADSuccessBtnViewModel from a Koin Scope by resolving ADFlowRepository and
 * GetActualUserUseCase by type; its dependencies match those of the RTA success factory exactly.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.success.btn.ADSuccessBtnViewModel

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x7 :
    Function2<Scope, ParametersHolder, ADSuccessBtnViewModel> {
    /**
     * The scope receiver turns each get into an unqualified lookup without parameters, and a type
     * with no definition makes Koin throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ADSuccessBtnViewModel = with(p1) {
        ADSuccessBtnViewModel(
            adFlowRepository = get<ADFlowRepository>(
                (ADFlowRepository::class),
                null,
                null,
            ),
            getActualUserUseCase = get<GetActualUserUseCase>(
                (GetActualUserUseCase::class),
                null,
                null,
            ),
        )
    }
}
