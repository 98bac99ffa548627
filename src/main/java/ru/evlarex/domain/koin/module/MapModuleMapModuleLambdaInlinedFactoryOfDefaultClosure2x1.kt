/*
 * Builds the doctors-on-map use case from the map data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.map.GetDoctorsOnMapUseCaseImpl
import ru.evlarex.domain.map.MapDataSource

class MapModuleMapModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, GetDoctorsOnMapUseCaseImpl> {
    /**
     * Shares the MapDataSource definition with the clinics-on-map factory; both resolve it
     * unqualified and without parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDoctorsOnMapUseCaseImpl = GetDoctorsOnMapUseCaseImpl(scope.get<MapDataSource>(MapDataSource::class, null, null))
}
