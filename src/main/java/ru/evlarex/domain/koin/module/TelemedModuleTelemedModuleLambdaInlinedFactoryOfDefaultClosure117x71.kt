/*
 * Supplies Koin with GetSubscriptionPointsSliderUseCaseImpl, passing it the TelemedDataSource that
 * the requesting scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionPointsSliderUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds GetSubscriptionPointsSliderUseCaseImpl using TelemedDataSource from scope; parameters passed
 * at injection are dropped.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x71 : Function2<Scope, ParametersHolder, GetSubscriptionPointsSliderUseCaseImpl> {
  /**
   * Each call looks up the data source and then builds a new use case around it. If the scope
   * cannot supply TelemedDataSource, nothing is constructed.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionPointsSliderUseCaseImpl = GetSubscriptionPointsSliderUseCaseImpl(scope.get(TelemedDataSource::class))
}
