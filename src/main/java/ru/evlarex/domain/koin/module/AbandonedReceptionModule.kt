package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val abandonedReceptionModule = module {
    factory(definition = AbandonedReceptionModuleAbandonedReceptionModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind SaveAbandonedReceptionUseCase::class
}
