/*
 * Builds a GetPromotionsUseCaseImpl from the PromotionsDataSource in the scope. The class is
 * internal, so only code in the same Kotlin module can reference it.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promotions.GetPromotionsUseCaseImpl
import ru.evlarex.domain.promotions.PromotionsDataSource

internal class PromotionModulePromotionModuleLambdaInlinedFactoryOfDefaultClosure7x2 :
    (Scope, ParametersHolder) -> GetPromotionsUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPromotionsUseCaseImpl {
        return GetPromotionsUseCaseImpl(
            dataSource = scope.get<PromotionsDataSource>(),
        )
    }
}
