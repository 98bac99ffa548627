/*
 * Builds a GetPopularSearchingResultsUseCaseImpl around the SearchDataSource resolved from the
 * Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.usecaseimpl.GetPopularSearchingResultsUseCaseImpl

class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x6 : Function2<Scope, ParametersHolder, GetPopularSearchingResultsUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPopularSearchingResultsUseCaseImpl {
        // A new instance is made per call; the null qualifier and parameters select the
        // unqualified definition, and Koin throws if none exists.
        return GetPopularSearchingResultsUseCaseImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
