/*
 * Builds a GetServiceRecommendationsUseCaseImpl from dataSource and getAppEventsUseCase in scope
 * p1; the same getAppEventsUseCase lookup also feeds GetSubscriptionRecommendationsUseCaseImpl.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetServiceRecommendationsUseCaseImpl

class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x2 : Function2<Scope, ParametersHolder, GetServiceRecommendationsUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetServiceRecommendationsUseCaseImpl =
    GetServiceRecommendationsUseCaseImpl(
      dataSource = p1.get(),
      getAppEventsUseCase = p1.get(),
    )
}
