/*
 * Assembles a GetGeoFilterUseCaseImpl from three Koin-resolved sources: recently used metro
 * stations, recently used city districts and the data source from the filters package.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.FiltersDataSource
import ru.evlarex.domain.search.GetGeoFilterUseCaseImpl
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x17 : Function2<Scope, ParametersHolder, GetGeoFilterUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetGeoFilterUseCaseImpl {
        // Sources resolve left to right as metro, districts, filters; any missing definition makes
        // Koin throw before the constructor runs.
        return GetGeoFilterUseCaseImpl(scope.get<RecentlyUsedMetroStationsDataSource>(RecentlyUsedMetroStationsDataSource::class, null, null), scope.get<RecentlyUsedCityDistrictsDataSource>(RecentlyUsedCityDistrictsDataSource::class, null, null), scope.get<FiltersDataSource>(FiltersDataSource::class, null, null))
    }
}
