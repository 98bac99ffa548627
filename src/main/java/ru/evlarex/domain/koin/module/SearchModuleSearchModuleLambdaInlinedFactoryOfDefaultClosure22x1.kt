/*
 * Creates a SearchPagedCitiesUseCaseImpl on each invoke, wiring in the SearchDataSource that the
 * Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.SearchPagedCitiesUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x1 : Function2<Scope, ParametersHolder, SearchPagedCitiesUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchPagedCitiesUseCaseImpl {
        // The null qualifier selects the unqualified SearchDataSource definition, and Koin throws
        // if none exists.
        return SearchPagedCitiesUseCaseImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
