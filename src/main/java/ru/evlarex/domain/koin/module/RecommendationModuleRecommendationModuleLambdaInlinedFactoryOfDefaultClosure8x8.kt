/*
 * Each call creates a GetRecommendationsFillPatientUseCaseImpl, supplying its single constructor
 * argument through scope.get with the type inferred from that argument. The ParametersHolder
 * passed in is left unused.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.GetRecommendationsFillPatientUseCaseImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x8 : Function2<Scope, ParametersHolder, GetRecommendationsFillPatientUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetRecommendationsFillPatientUseCaseImpl = GetRecommendationsFillPatientUseCaseImpl(scope.get())
}
