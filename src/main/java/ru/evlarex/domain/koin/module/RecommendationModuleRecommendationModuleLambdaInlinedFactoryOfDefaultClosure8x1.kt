/*
 * Each invoke returns a fresh GetPromoRecommendationsUseCaseImpl whose one dependency is resolved
 * from the Koin Scope by the constructor parameter's type; scope.get throws if no definition
 * matches that type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.GetPromoRecommendationsUseCaseImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x1 : Function2<Scope, ParametersHolder, GetPromoRecommendationsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetPromoRecommendationsUseCaseImpl = GetPromoRecommendationsUseCaseImpl(scope.get())
}
