/*
 * Builds a SearchUseCaseImpl around the Koin scope's unqualified SearchDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.SearchUseCaseImpl

/**
 * Internal, so only code in this module can reference it.
 */
internal class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x5 : Function2<Scope, ParametersHolder, SearchUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchUseCaseImpl {
        // The parameters argument goes unused.
        return SearchUseCaseImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
