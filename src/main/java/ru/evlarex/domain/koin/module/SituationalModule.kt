package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.situational.GetSituationalServicesBannerUseCase
import ru.evlarex.domain.situational.GetSituationalServicesDataUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val situationalModule = module {
    factory(definition = SituationalModuleSituationalModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind GetSituationalServicesDataUseCase::class
    factory(definition = SituationalModuleSituationalModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind GetSituationalServicesBannerUseCase::class
}
