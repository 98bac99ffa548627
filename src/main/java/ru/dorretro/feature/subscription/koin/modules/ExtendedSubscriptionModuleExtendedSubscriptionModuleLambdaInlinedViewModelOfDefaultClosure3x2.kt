/*
 * Second definition registered by extendedSubscriptionModule. It creates
 * ExtendedSubscriptionLandingViewModel with eight dependencies: a SavedStateHandle, two user
 * subscription use cases, the landing benefits, tariff, FAQ and mini landing use cases, and
 * AnalyticsLogger. Every one comes from the scope given to invoke, with no qualifier.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.banners.GetExtendedSubscriptionMiniLandingUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingBenefitsUseCase
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingFaqsUseCase
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingViewModel

class ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x2: Function2<Scope, ParametersHolder, ExtendedSubscriptionLandingViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ExtendedSubscriptionLandingViewModel {
        // Both GetUserSubscriptionUseCase and GetExtendedUserSubscriptionUseCase are injected, and
        // their positions must match the constructor. Lookups run left to right, so if, say, the
        // tariff use case has no definition, the three arguments before it are resolved but the
        // FAQ and later lookups never run.
        return (ExtendedSubscriptionLandingViewModel(
            p1.get(SavedStateHandle::class, null, null) as SavedStateHandle,
            p1.get(GetUserSubscriptionUseCase::class,null,null) as GetUserSubscriptionUseCase,
            p1.get(GetExtendedUserSubscriptionUseCase::class,null,null) as GetExtendedUserSubscriptionUseCase,
            p1.get(GetExtendedSubscriptionLandingBenefitsUseCase::class,null,null) as GetExtendedSubscriptionLandingBenefitsUseCase,
            p1.get(GetExtendedTariffUseCase::class,null,null) as GetExtendedTariffUseCase,
            p1.get(GetExtendedSubscriptionLandingFaqsUseCase::class,null,null) as GetExtendedSubscriptionLandingFaqsUseCase,
            p1.get(GetExtendedSubscriptionMiniLandingUseCase::class,null,null) as GetExtendedSubscriptionMiniLandingUseCase,
            p1.get(AnalyticsLogger::class,null,null) as AnalyticsLogger
        ))
    }
}
