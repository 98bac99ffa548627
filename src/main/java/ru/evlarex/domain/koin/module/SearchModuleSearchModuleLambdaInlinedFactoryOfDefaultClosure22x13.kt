/*
 * Creates a SearchCountriesUseCaseImpl per invoke, using the unqualified SearchDataSource from the
 * Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.SearchCountriesUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x13 : Function2<Scope, ParametersHolder, SearchCountriesUseCaseImpl> {
    /**
     * Any values passed with the request are ignored; only the scope is used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchCountriesUseCaseImpl {
        return SearchCountriesUseCaseImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
