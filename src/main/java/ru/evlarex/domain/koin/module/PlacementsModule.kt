package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCountryUseCase
import ru.evlarex.domain.placemetns.GetPlacementsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val placementsModule = module {
    factory(definition = PlacementsModulePlacementsModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetPlacementsUseCase::class
    factory(definition = PlacementsModulePlacementsModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind ChangeCityUseCase::class
    factory(definition = PlacementsModulePlacementsModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind ChangeCountryUseCase::class
}
