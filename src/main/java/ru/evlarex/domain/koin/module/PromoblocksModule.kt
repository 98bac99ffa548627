package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSearchSpecialitiesPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val promoBlocksModule = module {
    factory(definition = PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetSubscriptionDoctorsPromoBlockUseCase::class
    factory(definition = PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind GetFarDistantPromoBlockUseCase::class
    factory(definition = PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind GetSearchSpecialitiesPromoBlockUseCase::class
}
