/*
 * Builds a HideRecommendationActionImpl from two Scope lookups. The first lookup's type is
 * inferred from the constructor. The second is requested explicitly as HideRecommendationUseCase,
 * so whichever definition is registered under that type supplies the argument.
 */
package ru.evlarex.domain.koin.module

import ru.evlarex.domain.recommendation.HideRecommendationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.HideRecommendationActionImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x9 : Function2<Scope, ParametersHolder, HideRecommendationActionImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): HideRecommendationActionImpl = HideRecommendationActionImpl(scope.get(), scope.get<HideRecommendationUseCase>())
}
