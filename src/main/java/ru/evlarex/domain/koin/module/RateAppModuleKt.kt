@file:JvmName("RateAppModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.rateapp.VisitsInteractor

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val rateAppModule = module {
    factory(definition = RateAppModuleRateAppModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind VisitsInteractor::class
}
