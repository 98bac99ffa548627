/*
 * Creates a FormOnboardingGreetingViewModel from a Koin Scope, with a SavedStateHandle, an
 * AnalyticsLogger and an OnboardingRepository resolved per call.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingViewModel

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x2 : Function2<Scope, ParametersHolder,
        FormOnboardingGreetingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FormOnboardingGreetingViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()
        // Inside an OnboardingActivity scope this lookup yields the scoped
        // OnboardingSavedStateRepository, so the greeting screen shares its repository instance
        // with the other onboarding screens.
        val repository = scope.get<OnboardingRepository>()

        return FormOnboardingGreetingViewModel(
            savedStateHandle = savedStateHandle,
            analyticsLogger = scope.get<AnalyticsLogger>(),
            repository = repository,
        )
    }
}
