/*
 * Constructs a HideRecommendationUseCaseImpl from two Scope lookups, each typed by inference from
 * its constructor parameter. The ParametersHolder is ignored, so callers cannot pass runtime
 * values into the instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.HideRecommendationUseCaseImpl

internal class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x2 : Function2<Scope, ParametersHolder, HideRecommendationUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): HideRecommendationUseCaseImpl = HideRecommendationUseCaseImpl(scope.get(), scope.get())
}
