/*
 * Builds the clinics-on-map use case from the map data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.map.GetClinicsOnMapUseCaseImpl
import ru.evlarex.domain.map.MapDataSource

class MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, GetClinicsOnMapUseCaseImpl> {
    /**
     * Resolves the default MapDataSource, the same definition the doctors-on-map factory takes,
     * and ignores the passed parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetClinicsOnMapUseCaseImpl = GetClinicsOnMapUseCaseImpl(scope.get<MapDataSource>(MapDataSource::class, null, null))
}
