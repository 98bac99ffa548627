/*
 * Creates an OnboardingViewModel from a Koin Scope, resolving the SavedStateHandle,
 * GetOnboardingUseCase and AnalyticsLogger on every call.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.GetOnboardingUseCase
import ru.dorretro.feature.onboarding.OnboardingViewModel

/**
 * FeatureOnboardingModules passes an instance of this class as the OnboardingViewModel definition.
 * Because Scope is its first type argument, it fits Koin's receiver-style definition type.
 */
internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x1 :
    Function2<Scope, ParametersHolder, OnboardingViewModel> {
    /**
     * params is ignored, and every invoke returns a new view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): OnboardingViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()

        return OnboardingViewModel(
            savedStateHandle = savedStateHandle,
            getOnboardingUseCase = scope.get<GetOnboardingUseCase>(),
            analyticsLogger = scope.get<AnalyticsLogger>(),
        )
    }
}
