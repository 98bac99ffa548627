package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.startup.HasReferrerUseCase
import ru.evlarex.domain.startup.IsDeferredDeepLinkPropertySetUseCase
import ru.evlarex.domain.startup.SetDeferredDeepLinkPropertyUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val startupModule = module {
    factory(definition = StartupModuleStartupModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind IsDeferredDeepLinkPropertySetUseCase::class
    factory(definition = StartupModuleStartupModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind SetDeferredDeepLinkPropertyUseCase::class
    factory(definition = StartupModuleStartupModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind HasReferrerUseCase::class
}
