/*
 * Registers the map use cases as Koin factories, each bound to its interface, so a caller requests
 * the interface and gets a fresh implementation on every request.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.map.GetCityCoordsByNameUseCase
import ru.evlarex.domain.map.GetClinicsOnMapUseCase
import ru.evlarex.domain.map.GetDoctorsOnMapUseCase

val mapModule = module {

    factory(definition = MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetDoctorsOnMapUseCase::class
    factory(definition = MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind GetClinicsOnMapUseCase::class
    factory(definition = MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind GetCityCoordsByNameUseCase::class
}
