/*
 * Builds a GetHomeRecommendedPromotionsUseCaseImpl from a HomeDataSource resolved in the scope.
 * The class is public, unlike several of the other promotion factories, which are internal.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.HomeDataSource
import ru.evlarex.domain.promotions.GetHomeRecommendedPromotionsUseCaseImpl

class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x7 :
    (Scope, ParametersHolder) -> GetHomeRecommendedPromotionsUseCaseImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetHomeRecommendedPromotionsUseCaseImpl {
        return GetHomeRecommendedPromotionsUseCaseImpl(
            dataSource = scope.get<HomeDataSource>(),
        )
    }
}
