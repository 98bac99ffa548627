/*
 * Builds a LogAnalyticsTransactionStartUseCaseImpl from the payments data source and the cached
 * user use case, both taken from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.user.GetUserCachedUseCase

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x15 :
    Function2<Scope, ParametersHolder, LogAnalyticsTransactionStartUseCaseImpl> {
  override
      /**
       * GetUserCachedUseCase is resolved by its interface type, so whichever definition the scope
       * holds for that type is injected.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): LogAnalyticsTransactionStartUseCaseImpl = LogAnalyticsTransactionStartUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(GetUserCachedUseCase::class, null, null)
  )
}
