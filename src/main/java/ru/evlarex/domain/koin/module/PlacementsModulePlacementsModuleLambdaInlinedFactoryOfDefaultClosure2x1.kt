/*
 * Builds a GetPlacementsUseCaseImpl from three dependencies resolved in a Koin scope. The class
 * implements the two-argument function type that Koin uses for definitions, and each invoke call
 * constructs a new instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetCityDistrictsTotalUseCase
import ru.evlarex.domain.filters.GetMetroStationsTotalUseCase
import ru.evlarex.domain.placemetns.GetPlacementsUseCaseImpl
import ru.evlarex.domain.placemetns.PlacementsDataSource

class PlacementsModulePlacementsModuleLambdaInlinedFactoryOfDefaultClosure2x1 :
    (Scope, ParametersHolder) -> GetPlacementsUseCaseImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = run {
        // Each get resolves by class alone, with a null qualifier and null parameters. If no
        // definition exists for a type, Koin throws instead of returning null.
        GetPlacementsUseCaseImpl(
            scope.get(PlacementsDataSource::class, null, null),
            scope.get(GetCityDistrictsTotalUseCase::class, null, null),
            scope.get(GetMetroStationsTotalUseCase::class, null, null)
        )
    }
}
