/*
 * Creates a GetUserTargetGroupUseCaseImpl for Koin. It wires in the payments data source and the
 * analytics logger, the same pair the SetUserTargetGroupUseCaseImpl factory resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.GetUserTargetGroupUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x14 :
    Function2<Scope, ParametersHolder, GetUserTargetGroupUseCaseImpl> {
  override
      /**
       * Neither lookup passes a qualifier or parameters, so each scope.get uses the default
       * definition.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetUserTargetGroupUseCaseImpl = GetUserTargetGroupUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(AnalyticsLogger::class, null, null)
  )
}
