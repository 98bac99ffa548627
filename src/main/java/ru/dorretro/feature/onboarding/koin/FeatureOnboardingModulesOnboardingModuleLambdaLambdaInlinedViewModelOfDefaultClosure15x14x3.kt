/*
 * Creates a FormOnboardingExplanatoryViewModel from a Koin Scope, resolving the SavedStateHandle,
 * AnalyticsLogger and OnboardingRepository each time it is invoked.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryViewModel

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x3 : Function2<Scope, ParametersHolder,
        FormOnboardingExplanatoryViewModel> {
    /**
     * params is never read. Each call builds a fresh view model, while the repository passed in is
     * the one shared within the activity scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FormOnboardingExplanatoryViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()
        val repository = scope.get<OnboardingRepository>()

        return FormOnboardingExplanatoryViewModel(
            savedStateHandle = savedStateHandle,
            analyticsLogger = scope.get<AnalyticsLogger>(),
            repository = repository,
        )
    }
}
