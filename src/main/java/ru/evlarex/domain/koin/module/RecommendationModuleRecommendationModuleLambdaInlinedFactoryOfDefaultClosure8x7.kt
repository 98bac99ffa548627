/*
 * Internal factory, visible only inside its module, that builds a
 * GetTelemedRecommendationsUseCaseImpl from one dependency resolved from the Scope by the
 * constructor parameter's type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.GetTelemedRecommendationsUseCaseImpl

internal class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x7 : Function2<Scope, ParametersHolder, GetTelemedRecommendationsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetTelemedRecommendationsUseCaseImpl = GetTelemedRecommendationsUseCaseImpl(scope.get())
}
