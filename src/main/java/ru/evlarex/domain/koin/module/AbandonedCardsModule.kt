package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val abandonedCardsModule = module {
    factory(definition = AbandonedCardsModuleAbandonedCardsModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind GetAbandonedCardsUseCase::class
}
