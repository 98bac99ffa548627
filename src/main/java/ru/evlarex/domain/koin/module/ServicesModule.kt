package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.services.FetchServicesUseCase
import ru.evlarex.domain.services.FetchServicesWithPromoUseCase
import ru.evlarex.domain.services.GetNestedServicesUseCase
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val servicesModule = module {
    factory(definition = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x1()) bind FetchServicesUseCase::class
    factory(definition = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x2()) bind FetchServicesWithPromoUseCase::class
    factory(definition = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x3()) bind GetNestedServicesUseCase::class
    factory(definition = ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x4()) bind GetServicePrepareInfoUseCase::class
}
