/*
 * Yields a GetPromotionsByParamsUseCaseImpl backed by PagedPromotionsDataSource, not the plain
 * PromotionsDataSource that GetPromotionUseCaseImpl and GetPromotionsUseCaseImpl receive.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCaseImpl
import ru.evlarex.domain.promotions.paging.PagedPromotionsDataSource

internal class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x3 :
    (Scope, ParametersHolder) -> GetPromotionsByParamsUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPromotionsByParamsUseCaseImpl {
        return GetPromotionsByParamsUseCaseImpl(
            dataSource = scope.get<PagedPromotionsDataSource>(),
        )
    }
}
