/*
 * Builds an ADSuccessRtaViewModel from a Koin Scope by resolving ADFlowRepository and
 * GetActualUserUseCase by type and passing them by name.
 */
package ru.dorretro.feature.appointment.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.success.rta.ADSuccessRtaViewModel

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x6 :
    Function2<Scope, ParametersHolder, ADSuccessRtaViewModel> {
    /**
     * Both lookups use the unqualified definition and no parameters; if either is missing, Koin
     * throws and no ViewModel is built.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ADSuccessRtaViewModel = with(p1) {
        ADSuccessRtaViewModel(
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
