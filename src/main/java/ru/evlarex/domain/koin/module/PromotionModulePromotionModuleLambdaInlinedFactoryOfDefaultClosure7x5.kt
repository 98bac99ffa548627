/*
 * Constructs a SearchPromotionServicesUseCaseImpl around a SearchDataSource looked up in the given
 * scope. This promotion search therefore depends on the search data layer, not on
 * PromotionsDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promotions.search.SearchPromotionServicesUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

internal class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x5 :
    (Scope, ParametersHolder) -> SearchPromotionServicesUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchPromotionServicesUseCaseImpl {
        return SearchPromotionServicesUseCaseImpl(
            dataSource = scope.get<SearchDataSource>(),
        )
    }
}
