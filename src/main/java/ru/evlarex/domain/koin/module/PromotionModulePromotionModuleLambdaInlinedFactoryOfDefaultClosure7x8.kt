/*
 * Creates a GetHomePromotionsUseCaseImpl with the HomeDataSource from the supplied scope, the same
 * dependency type that GetHomeRecommendedPromotionsUseCaseImpl receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.HomeDataSource
import ru.evlarex.domain.promotions.GetHomePromotionsUseCaseImpl

class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x8 :
    (Scope, ParametersHolder) -> GetHomePromotionsUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetHomePromotionsUseCaseImpl {
        return GetHomePromotionsUseCaseImpl(
            dataSource = scope.get<HomeDataSource>(),
        )
    }
}
