package ru.evlarex.domain.koin.module

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A custom getter builds a new Module on every read, so each access gives separate definitions.
 */
val web2AppModule: Module
    get() = module {
        factory(definition = Web2AppModuleWeb2AppModuleLambdaInlinedFactoryOfDefaultClosure1x1())
        factory(definition = Web2AppModuleWeb2AppModuleLambdaInlinedFactoryOfDefaultClosure1x2())
    }
