/*
 * Creates a SubscribeUseCaseImpl from a PaymentsDataSource and an AnalyticsLogger, both looked up
 * by type in the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.SubscribeUseCaseImpl

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x8: Function2<Scope, ParametersHolder, SubscribeUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): SubscribeUseCaseImpl {
    // Lookups run in argument order, so a missing AnalyticsLogger binding fails only after the
    // data source has already been resolved.
    return SubscribeUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null),
      scope.get(AnalyticsLogger::class, null, null)
    )
  }
}
