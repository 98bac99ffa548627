/*
 * Creates an AppointmentOnboardingExplanatoryViewModel from a Koin Scope. It is the only
 * definition here that also takes the Application and the city elements use case, alongside the
 * SavedStateHandle, OnboardingRepository and AnalyticsLogger.
 */
package ru.dorretro.feature.onboarding.koin

import android.app.Application

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.GetOnboardingCityElementsUseCase
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryViewModel
import ru.dorretro.feature.onboarding.data.OnboardingRepository

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x6 :
    Function2<Scope, ParametersHolder, AppointmentOnboardingExplanatoryViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AppointmentOnboardingExplanatoryViewModel {
        // The Application is resolved first and passed by name. The remaining dependencies are
        // looked up inline while the constructor arguments are evaluated.
        val application = scope.get<Application>()

        return AppointmentOnboardingExplanatoryViewModel(
            application = application,
            savedStateHandle = scope.get<SavedStateHandle>(),
            repository = scope.get<OnboardingRepository>(),
            analyticsLogger = scope.get<AnalyticsLogger>(),
            cityElementsUseCase = scope.get<GetOnboardingCityElementsUseCase>(),
        )
    }
}
