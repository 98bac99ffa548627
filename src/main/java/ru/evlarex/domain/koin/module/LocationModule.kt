package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.location.WhereLocationInteractor

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val locationModule = module {
    factory(definition = LocationModuleLocationModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind GetCurrentLocationUseCase::class
    factory(definition = LocationModuleLocationModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind WhereLocationInteractor::class
}
