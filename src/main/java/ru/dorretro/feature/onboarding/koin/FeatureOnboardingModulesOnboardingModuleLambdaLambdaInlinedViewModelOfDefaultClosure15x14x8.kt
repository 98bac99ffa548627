/*
 * Creates an AppointmentOnboardingGeoViewModel from a Koin Scope, resolving the SavedStateHandle,
 * AnalyticsLogger and OnboardingRepository on each invocation.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.appointment.geo.AppointmentOnboardingGeoViewModel
import ru.dorretro.feature.onboarding.data.OnboardingRepository

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x8 :
    Function2<Scope, ParametersHolder, AppointmentOnboardingGeoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppointmentOnboardingGeoViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()
        // In an OnboardingActivity scope this is the shared OnboardingSavedStateRepository, so the
        // geo screen sees data stored there by earlier screens of the same scope.
        val repository = scope.get<OnboardingRepository>()

        return AppointmentOnboardingGeoViewModel(
            savedStateHandle = savedStateHandle,
            analyticsLogger = scope.get<AnalyticsLogger>(),
            repository = repository,
        )
    }
}
