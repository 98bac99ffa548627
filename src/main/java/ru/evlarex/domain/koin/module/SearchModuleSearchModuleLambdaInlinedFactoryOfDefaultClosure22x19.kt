/*
 * Creates a RemoveRecentlyUsedGeoUseCaseImpl wired to both recently used geo sources, metro
 * stations and city districts, each fetched unqualified from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x19 : Function2<Scope, ParametersHolder, RemoveRecentlyUsedGeoUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveRecentlyUsedGeoUseCaseImpl {
        // The order is metro then districts; Koin throws if either source has no definition, and
        // no parameters are forwarded.
        return RemoveRecentlyUsedGeoUseCaseImpl(scope.get<RecentlyUsedMetroStationsDataSource>(RecentlyUsedMetroStationsDataSource::class, null, null), scope.get<RecentlyUsedCityDistrictsDataSource>(RecentlyUsedCityDistrictsDataSource::class, null, null))
    }
}
