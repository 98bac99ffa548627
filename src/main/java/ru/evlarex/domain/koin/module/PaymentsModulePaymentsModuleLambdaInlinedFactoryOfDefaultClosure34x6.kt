/*
 * Produces a GetDefaultPaymentMethodsUseCaseImpl backed by the PaymentsDataSource from the
 * supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetDefaultPaymentMethodsUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x6: Function2<Scope, ParametersHolder, GetDefaultPaymentMethodsUseCaseImpl> {
  /**
   * Each call resolves the data source anew and returns a newly constructed use case. The
   * ParametersHolder is not consulted.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): GetDefaultPaymentMethodsUseCaseImpl {
    return GetDefaultPaymentMethodsUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
