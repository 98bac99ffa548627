package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.config.FetchRemoteConfigUseCase
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val configModule = module {
    // Benchmark stand-in: registered under its own class only, so it never replaces the
    // real use case bound to the interface below.
    factory(definition = ConfigModuleConfigModuleLambdaInlinedFactoryOfDefaultClosure2x1())
    factory(definition = ConfigModuleConfigModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind GetBookingCopilotConfigUseCase::class
    factory(definition = ConfigModuleConfigModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind FetchRemoteConfigUseCase::class
}
