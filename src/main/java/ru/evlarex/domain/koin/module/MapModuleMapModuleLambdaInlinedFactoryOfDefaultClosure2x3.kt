/*
 * Builds the city-coordinates-by-name use case from the static info data source rather than the
 * map data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.map.GetCityCoordsByNameUseCaseImpl

class MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<Scope, ParametersHolder, GetCityCoordsByNameUseCaseImpl> {
    /**
     * The StaticInfoDataSource is resolved unqualified with no parameters, the same way the
     * advantages use case gets it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCityCoordsByNameUseCaseImpl = GetCityCoordsByNameUseCaseImpl(scope.get<StaticInfoDataSource>(StaticInfoDataSource::class, null, null))
}
