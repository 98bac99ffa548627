/*
 * Builds a GetSearchHistoryUseCaseImpl around the RecentlySearchedItemDataSource found in the Koin
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.GetSearchHistoryUseCaseImpl
import ru.evlarex.domain.search.RecentlySearchedItemDataSource

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x2 : Function2<Scope, ParametersHolder, GetSearchHistoryUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSearchHistoryUseCaseImpl {
        // Every call creates a new use case; whether Koin reuses it depends on how this definition
        // is registered.
        return GetSearchHistoryUseCaseImpl(scope.get<RecentlySearchedItemDataSource>(RecentlySearchedItemDataSource::class, null, null))
    }
}
