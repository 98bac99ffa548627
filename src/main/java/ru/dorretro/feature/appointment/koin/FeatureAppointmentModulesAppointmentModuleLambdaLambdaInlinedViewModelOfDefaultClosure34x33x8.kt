/*
 * Builds a SuggestReferralProgramViewModel from a Koin Scope by resolving four dependencies by
 * type and passing them as named constructor arguments; unlike the appointment-flow factories, it
 * does not request ADFlowRepository.
 */
package ru.dorretro.feature.appointment.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramViewModel

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedViewModelOfDefaultClosure34x33x8 :
    Function2<Scope, ParametersHolder, SuggestReferralProgramViewModel> {
    /**
     * Each get is Scope.get with the class, a null qualifier and no parameters, evaluated in the
     * order written. The use cases are passed as setSuggestShownUseCase and getInteractionUseCase,
     * names that must match the constructor's parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SuggestReferralProgramViewModel = with(p1) {
        SuggestReferralProgramViewModel(
            savedStateHandle = get<SavedStateHandle>(
                (SavedStateHandle::class),
                null,
                null,
            ),
            analyticsLogger = get<AnalyticsLogger>(
                (AnalyticsLogger::class),
                null,
                null,
            ),
            setSuggestShownUseCase = get<SetReferralSuggestShownUseCase>(
                (SetReferralSuggestShownUseCase::class),
                null,
                null,
            ),
            getInteractionUseCase = get<GetReferralInteractionUseCase>(
                (GetReferralInteractionUseCase::class),
                null,
                null,
            ),
        )
    }
}
