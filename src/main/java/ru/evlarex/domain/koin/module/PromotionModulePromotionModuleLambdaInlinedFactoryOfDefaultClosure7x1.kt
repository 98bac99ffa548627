/*
 * Creates a GetPromotionUseCaseImpl that receives a PromotionsDataSource and an AnalyticsLogger,
 * each resolved from the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.promotions.GetPromotionUseCaseImpl
import ru.evlarex.domain.promotions.PromotionsDataSource

class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x1 :
    (Scope, ParametersHolder) -> GetPromotionUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPromotionUseCaseImpl {
        // Both dependencies must be registered in a scope visible from the one passed in,
        // otherwise resolution fails here.
        return GetPromotionUseCaseImpl(
            dataSource = scope.get<PromotionsDataSource>(),
            analyticsLogger = scope.get<AnalyticsLogger>(),
        )
    }
}
