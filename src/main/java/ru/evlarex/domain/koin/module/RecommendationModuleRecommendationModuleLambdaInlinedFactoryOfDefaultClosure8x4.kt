/*
 * Creates a GetAppointmentRecommendationsImpl by resolving its single dependency through the Koin
 * Scope. The type is taken from the constructor signature, so changing that parameter's type
 * changes which definition is looked up.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.recommendation.usecaseimpl.GetAppointmentRecommendationsImpl

class RecommendationModuleRecommendationModuleLambdaInlinedFactoryOfDefaultClosure8x4 : Function2<Scope, ParametersHolder, GetAppointmentRecommendationsImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetAppointmentRecommendationsImpl = GetAppointmentRecommendationsImpl(scope.get())
}
