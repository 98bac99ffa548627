/*
 * Builds a SetUserTargetGroupUseCaseImpl from the payments data source and the analytics logger,
 * both resolved by type from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.SetUserTargetGroupUseCaseImpl

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x13 :
    Function2<Scope, ParametersHolder, SetUserTargetGroupUseCaseImpl> {
  override
      /**
       * The two arguments are positional, so their order must follow the constructor's parameter
       * list.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): SetUserTargetGroupUseCaseImpl = SetUserTargetGroupUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(AnalyticsLogger::class, null, null)
  )
}
