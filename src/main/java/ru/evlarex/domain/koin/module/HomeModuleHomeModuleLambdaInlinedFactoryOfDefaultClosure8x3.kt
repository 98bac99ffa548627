/*
 * Builds a GetSubscriptionRecommendationsUseCaseImpl with the same two lookups as the
 * service-recommendations class; whether both receive one shared getAppEventsUseCase depends on
 * how that type is defined.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetSubscriptionRecommendationsUseCaseImpl

class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x3 : Function2<Scope, ParametersHolder, GetSubscriptionRecommendationsUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetSubscriptionRecommendationsUseCaseImpl =
    GetSubscriptionRecommendationsUseCaseImpl(
      dataSource = p1.get(),
      getAppEventsUseCase = p1.get(),
    )
}
