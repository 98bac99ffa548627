/*
 * Creates a GetPagedPromotionsUseCaseImpl by resolving the same PagedPromotionsDataSource type
 * that GetPromotionsByParamsUseCaseImpl receives. Whether both get one shared instance depends on
 * how that type is registered.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCaseImpl
import ru.evlarex.domain.promotions.paging.PagedPromotionsDataSource

internal class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x4 :
    (Scope, ParametersHolder) -> GetPagedPromotionsUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPagedPromotionsUseCaseImpl {
        return GetPagedPromotionsUseCaseImpl(
            dataSource = scope.get<PagedPromotionsDataSource>(),
        )
    }
}
