/*
 * Declares a Koin module with factory definitions for the two workplace service use cases.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import ru.evlarex.domain.workplace.GetSelectWorkplaceServiceItemsUseCase
import ru.evlarex.domain.workplace.GetWorkplaceServicesUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because this is a getter, it yields a new Module on each read rather than one shared instance.
 */
val workplaceModule: Module
    get() = module {
        factory(definition = WorkplaceModuleWorkplaceModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind GetWorkplaceServicesUseCase::class
        factory(definition = WorkplaceModuleWorkplaceModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind GetSelectWorkplaceServiceItemsUseCase::class
    }
