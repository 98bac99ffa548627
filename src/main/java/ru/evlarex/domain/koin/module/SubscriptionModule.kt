package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.subscription.GetExtendedSubscriptionBenefitsUseCase
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingBenefitsUseCase
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingFaqsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val subscriptionModule = module {
    factory(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetExtendedSubscriptionLandingBenefitsUseCase::class
    factory(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind GetExtendedSubscriptionLandingFaqsUseCase::class
    factory(definition = SubscriptionModuleSubscriptionModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind GetExtendedSubscriptionBenefitsUseCase::class
}
