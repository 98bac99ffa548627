/*
 * Produces a new GetRecommendationsUseCaseImpl per call. Its only constructor argument comes from
 * scope.get, with the type inferred from that parameter, so a matching definition must be
 * resolvable in the Scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.GetRecommendationsUseCaseImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x3 : Function2<Scope, ParametersHolder, GetRecommendationsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetRecommendationsUseCaseImpl = GetRecommendationsUseCaseImpl(scope.get())
}
