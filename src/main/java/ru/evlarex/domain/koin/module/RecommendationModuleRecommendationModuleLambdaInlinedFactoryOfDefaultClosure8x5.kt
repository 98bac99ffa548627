/*
 * Returns a new GetPatientRecommendationsUseCaseImpl built from one Scope lookup, typed by
 * inference from the constructor. Values supplied through the ParametersHolder are discarded and
 * do not reach the use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.GetPatientRecommendationsUseCaseImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x5 : Function2<Scope, ParametersHolder, GetPatientRecommendationsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetPatientRecommendationsUseCaseImpl = GetPatientRecommendationsUseCaseImpl(scope.get())
}
