/*
 * Definition that extendedSubscriptionModule registers through viewModel. It builds
 * ExtendedSubscriptionBenefitsViewModel from a SavedStateHandle, the benefits use case and
 * AnalyticsLogger, all taken from the scope.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.subscription.GetExtendedSubscriptionBenefitsUseCase
import ru.dorretro.feature.subscription.extended.benefits.ExtendedSubscriptionBenefitsViewModel

class ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x1: Function2<Scope, ParametersHolder, ExtendedSubscriptionBenefitsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ExtendedSubscriptionBenefitsViewModel {
        // The SavedStateHandle is fetched like any other dependency, so the scope must be able to
        // supply one when this runs. Otherwise Koin throws before the constructor is reached.
        return (ExtendedSubscriptionBenefitsViewModel(
            p1.get(SavedStateHandle::class, null, null) as SavedStateHandle,
            p1.get(GetExtendedSubscriptionBenefitsUseCase::class,null,null) as GetExtendedSubscriptionBenefitsUseCase,
            p1.get(AnalyticsLogger::class,null,null) as AnalyticsLogger

        ))
    }
}
