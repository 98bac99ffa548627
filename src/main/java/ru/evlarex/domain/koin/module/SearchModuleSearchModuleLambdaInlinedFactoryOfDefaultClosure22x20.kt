/*
 * Creates a SearchDiseasesUseCaseImpl for Koin, passing in the scope's unqualified
 * SearchDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.SearchDiseasesUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x20 : Function2<Scope, ParametersHolder, SearchDiseasesUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchDiseasesUseCaseImpl {
        // Resolution goes by the class object alone with no qualifier, and parameters is not read.
        return SearchDiseasesUseCaseImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
