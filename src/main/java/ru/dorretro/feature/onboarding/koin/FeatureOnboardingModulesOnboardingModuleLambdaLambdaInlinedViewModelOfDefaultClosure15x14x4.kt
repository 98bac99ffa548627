/*
 * Creates a FormOnboardingHealthTrackerViewModel from a Koin Scope, fetching its SavedStateHandle,
 * AnalyticsLogger and OnboardingRepository from the scope on each invocation.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerViewModel

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x4 :
    Function2<Scope, ParametersHolder, FormOnboardingHealthTrackerViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FormOnboardingHealthTrackerViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()
        // The repository is resolved through the interface binding, so it is the same scoped
        // object the other form screens of this activity use.
        val repository = scope.get<OnboardingRepository>()

        return FormOnboardingHealthTrackerViewModel(
            savedStateHandle = savedStateHandle,
            analyticsLogger = scope.get<AnalyticsLogger>(),
            repository = repository,
        )
    }
}
