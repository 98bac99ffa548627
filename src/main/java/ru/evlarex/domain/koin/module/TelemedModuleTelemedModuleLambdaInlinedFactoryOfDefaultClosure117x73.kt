/*
 * Gives Koin a builder for GetSubscriptionNumbersListUseCaseImpl that depends only on the scope's
 * TelemedDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionNumbersListUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds GetSubscriptionNumbersListUseCaseImpl with TelemedDataSource resolved from scope; params is
 * ignored.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x73 : Function2<Scope, ParametersHolder, GetSubscriptionNumbersListUseCaseImpl> {
  /**
   * Every call returns a new instance. The lookup by type fails before construction if no
   * TelemedDataSource definition is reachable from the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionNumbersListUseCaseImpl = GetSubscriptionNumbersListUseCaseImpl(scope.get(TelemedDataSource::class))
}
