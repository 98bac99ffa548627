/*
 * Builds a GetTypeRecommendationsUseCaseImpl, taking its only dependency from the Koin Scope by
 * type on each invoke. Resolution fails with an exception when the Scope has no definition for
 * that type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.GetTypeRecommendationsUseCaseImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x6 : Function2<Scope, ParametersHolder, GetTypeRecommendationsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetTypeRecommendationsUseCaseImpl = GetTypeRecommendationsUseCaseImpl(scope.get())
}
