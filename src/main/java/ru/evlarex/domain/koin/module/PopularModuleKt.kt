@file:JvmName("PopularModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.popular.GetPopularSectionsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val popularModule = module {
    factory(definition = PopularModulePopularModuleLambdaInlinedFactoryOfDefaultClosure0x1()) bind GetPopularSectionsUseCase::class
}
