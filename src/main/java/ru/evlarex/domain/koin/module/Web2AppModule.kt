/*
 * Declares a Koin module with two factory definitions for the web2app use cases.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import ru.evlarex.domain.web2app.GetWeb2AppResponseUseCase
import ru.evlarex.domain.web2app.MarkWeb2AppResponseViewedUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This is a getter rather than a stored value, so each read builds a new Module instance.
 */
val web2AppModule: Module
    get() = module {
        factory(definition = Web2AppModuleWeb2AppModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind GetWeb2AppResponseUseCase::class
        factory(definition = Web2AppModuleWeb2AppModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind MarkWeb2AppResponseViewedUseCase::class
    }
