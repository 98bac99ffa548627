package ru.evlarex.domain.koin.module

import org.koin.dsl.module

/**
 * Registers only the uninstall use case factory, so each injection gets a new instance.
 */
val appsflyerModule = module {

    factory(definition = AppsflyerModuleAppsflyerModuleLambdaInlinedFactoryOfDefaultClosure0x1())
}
