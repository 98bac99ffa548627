/*
 * Supplies Koin with a GetSearchRecommendationsUseCaseImpl built around the scope's
 * SearchDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.usecaseimpl.GetSearchRecommendationsUseCaseImpl

internal class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x11 : Function2<Scope, ParametersHolder, GetSearchRecommendationsUseCaseImpl> {
    /**
     * The ParametersHolder is never read, so values passed at lookup time have no effect on the
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSearchRecommendationsUseCaseImpl {
        return GetSearchRecommendationsUseCaseImpl(scope.get<SearchDataSource>(SearchDataSource::class, null, null))
    }
}
