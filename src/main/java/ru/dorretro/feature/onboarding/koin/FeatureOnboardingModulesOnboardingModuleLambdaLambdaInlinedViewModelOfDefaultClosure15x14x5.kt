/*
 * Creates a FormOnboardingNotificationsViewModel from a Koin Scope, resolving a SavedStateHandle,
 * an AnalyticsLogger and the OnboardingRepository on every call.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsViewModel

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x5 :
    Function2<Scope, ParametersHolder, FormOnboardingNotificationsViewModel> {
    /**
     * The ParametersHolder is unused. The result depends only on what the scope resolves, and a
     * new view model is returned every time.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FormOnboardingNotificationsViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()
        val repository = scope.get<OnboardingRepository>()

        return FormOnboardingNotificationsViewModel(
            savedStateHandle = savedStateHandle,
            analyticsLogger = scope.get<AnalyticsLogger>(),
            repository = repository,
        )
    }
}
