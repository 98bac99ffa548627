/*
 * Creates a SuggestReferralProgramViewModel from a Koin scope with a SavedStateHandle, an
 * AnalyticsLogger and the two referral use cases.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramViewModel

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x16x9 :
    Function2<Scope, ParametersHolder, SuggestReferralProgramViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SuggestReferralProgramViewModel {
        // Unlike most factories here, it needs neither ACFlowRepository nor ADFlowRepository; the
        // lookups still run in constructor order and throw on the first missing definition.
        return SuggestReferralProgramViewModel(
            scope.get(
                SavedStateHandle::class,
                null,
                null
            ),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(SetReferralSuggestShownUseCase::class, null, null),
            scope.get(GetReferralInteractionUseCase::class, null, null),
        )
    }
}
