/*
 * Builds GetPayWallMiniReviewsUseCaseImpl for Koin, taking its one dependency, TelemedDataSource,
 * from the requesting scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPayWallMiniReviewsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetPayWallMiniReviewsUseCaseImpl from the TelemedDataSource in scope; injection parameters
 * are unused.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x74 : Function2<Scope, ParametersHolder, GetPayWallMiniReviewsUseCaseImpl> {
  /**
   * The data source is resolved first and then handed to the constructor, giving a new instance
   * each call. A missing definition fails the lookup.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetPayWallMiniReviewsUseCaseImpl = GetPayWallMiniReviewsUseCaseImpl(scope.get(TelemedDataSource::class))
}
