/*
 * Assembles a SearchCitiesPagerFactoryImpl for Koin from one use case and two in-memory DAOs, all
 * resolved from the scope it is given.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao
import ru.evlarex.data.net.city.SearchCitiesPagerFactoryImpl
import ru.evlarex.domain.search.SearchPagedCitiesUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x18 : Function2<Scope, ParametersHolder, SearchCitiesPagerFactoryImpl>{
    /**
     * The named arguments are evaluated in the order written: the use case first, then
     * SearchCitiesDao, then SearchCitiesPagingDataDao. If any lookup fails, the lookups after it
     * never run. params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchCitiesPagerFactoryImpl = SearchCitiesPagerFactoryImpl(
        searchPagedCitiesUseCase = scope.get<SearchPagedCitiesUseCase>(),
        searchCitiesDao = scope.get<SearchCitiesDao>(),
        searchCitiesPagingDataDao = scope.get<SearchCitiesPagingDataDao>(),
    )

}
