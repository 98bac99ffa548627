package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.analytics.AppOpenUseCase
import ru.evlarex.domain.analytics.ScreenViewUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val analyticsModule = module {
    factory(definition = AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind AppOpenUseCase::class
    factory(definition = AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind ScreenViewUseCase::class
}
