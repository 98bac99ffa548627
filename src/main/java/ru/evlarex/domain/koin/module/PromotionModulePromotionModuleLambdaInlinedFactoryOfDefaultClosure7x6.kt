/*
 * Provides a SearchPromotionServicesPopularUseCaseImpl fed by a SearchDataSource from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promotions.search.SearchPromotionServicesPopularUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

internal class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x6 :
    (Scope, ParametersHolder) -> SearchPromotionServicesPopularUseCaseImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchPromotionServicesPopularUseCaseImpl {
        // This is the same dependency that SearchPromotionServicesUseCaseImpl takes, so a change
        // to the SearchDataSource binding affects both use cases.
        return SearchPromotionServicesPopularUseCaseImpl(
            dataSource = scope.get<SearchDataSource>(),
        )
    }
}
