/*
 * Creates a StandardOnboardingViewModel from a Koin Scope, with the OnboardingRepository,
 * SavedStateHandle and AnalyticsLogger resolved on every call.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.standard.StandardOnboardingViewModel

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x9 : Function2<Scope, ParametersHolder,
        StandardOnboardingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): StandardOnboardingViewModel {
        // The repository is looked up before the SavedStateHandle here. Both are plain scope
        // lookups, and named arguments keep each one bound to the right parameter regardless of
        // that order.
        val repository: OnboardingRepository = scope.get<OnboardingRepository>()
        val savedStateHandle = scope.get<SavedStateHandle>()
        return StandardOnboardingViewModel(
            savedStateHandle = savedStateHandle,
            analyticsLogger = scope.get<AnalyticsLogger>(),
            repository = repository,
        )
    }
}
