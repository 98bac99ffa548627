/*
 * Builds a RemoveGeoFilterUseCaseImpl from the recently used metro station and city district
 * sources, the same pair the geo filter getter receives but without the filters source.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource
import ru.evlarex.domain.search.RemoveGeoFilterUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x18 : Function2<Scope, ParametersHolder, RemoveGeoFilterUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveGeoFilterUseCaseImpl {
        // The metro source is passed first and the districts source second; parameters is ignored.
        return RemoveGeoFilterUseCaseImpl(scope.get<RecentlyUsedMetroStationsDataSource>(RecentlyUsedMetroStationsDataSource::class, null, null), scope.get<RecentlyUsedCityDistrictsDataSource>(RecentlyUsedCityDistrictsDataSource::class, null, null))
    }
}
