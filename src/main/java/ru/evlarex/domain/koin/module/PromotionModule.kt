/*
 * Registers eight promotion use cases with Koin as factories, each looked up by one interface from
 * the promotions package or its paging and search subpackages. Nothing here runs until the module
 * is loaded, and each use case's dependencies are resolved when it is built.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.promotions.GetHomePromotionsUseCase
import ru.evlarex.domain.promotions.GetHomeRecommendedPromotionsUseCase
import ru.evlarex.domain.promotions.GetPromotionUseCase
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCase
import ru.evlarex.domain.promotions.GetPromotionsUseCase
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesPopularUseCase
import ru.evlarex.domain.promotions.search.SearchPromotionServicesUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val promotionModule = module {
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x1()) bind GetPromotionUseCase::class
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x2()) bind GetPromotionsUseCase::class
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x3()) bind GetPromotionsByParamsUseCase::class
    // The paging use case comes from its own subpackage but is registered the same way as the
    // rest.
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x4()) bind GetPagedPromotionsUseCase::class
    // The two search use cases are separate bindings; asking for one interface never yields the
    // other's implementation.
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x5()) bind SearchPromotionServicesUseCase::class
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x6()) bind SearchPromotionServicesPopularUseCase::class
    // Home recommended and home promotions are distinct interfaces, each with its own factory.
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x7()) bind GetHomeRecommendedPromotionsUseCase::class
    factory(definition = PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x8()) bind GetHomePromotionsUseCase::class
}
