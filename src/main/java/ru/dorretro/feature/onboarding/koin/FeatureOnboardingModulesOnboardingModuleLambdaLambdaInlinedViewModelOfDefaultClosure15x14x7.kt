/*
 * Creates an AppointmentOnboardingServiceViewModel from a Koin Scope. Besides the
 * SavedStateHandle, OnboardingRepository and AnalyticsLogger, it resolves the popular search and
 * found entities use cases, all by type on each call.
 */
package ru.dorretro.feature.onboarding.koin

import androidx.lifecycle.SavedStateHandle


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCase
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCase
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceViewModel
import ru.dorretro.feature.onboarding.data.OnboardingRepository

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x7 :
    Function2<Scope, ParametersHolder, AppointmentOnboardingServiceViewModel> {
    /**
     * params is not read. Named arguments make the mapping from each resolved dependency to its
     * constructor parameter explicit, so reordering that constructor cannot silently swap them.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AppointmentOnboardingServiceViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>()

        return AppointmentOnboardingServiceViewModel(
            savedStateHandle = savedStateHandle,
            repository = scope.get<OnboardingRepository>(),
            analyticsLogger = scope.get<AnalyticsLogger>(),
            getOnboardingPopularSearchUseCase = scope.get<GetOnboardingPopularSearchUseCase>(),
            getOnboardingFoundEntitiesUseCase = scope.get<GetOnboardingFoundEntitiesUseCase>(),
        )
    }
}
