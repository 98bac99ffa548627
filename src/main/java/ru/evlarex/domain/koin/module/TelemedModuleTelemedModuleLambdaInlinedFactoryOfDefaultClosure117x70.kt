/*
 * Lets Koin create GetSubscriptionMiniReviewsUseCaseImpl, wiring in the TelemedDataSource that the
 * calling scope resolves by type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionMiniReviewsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSubscriptionMiniReviewsUseCaseImpl from the scope's TelemedDataSource; params stays
 * unused.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x70 : Function2<Scope, ParametersHolder, GetSubscriptionMiniReviewsUseCaseImpl> {
  /**
   * The data source is looked up before construction, so a missing definition makes the call fail.
   * Otherwise a new instance is returned each time.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionMiniReviewsUseCaseImpl = GetSubscriptionMiniReviewsUseCaseImpl(scope.get(TelemedDataSource::class))
}
