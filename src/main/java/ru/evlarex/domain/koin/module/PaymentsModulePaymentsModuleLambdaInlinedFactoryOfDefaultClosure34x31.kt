/*
 * Builds an AddNewDefaultPaymentMethodUseCaseImpl for Koin by resolving its PaymentsDataSource
 * from the scope given to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.AddNewDefaultPaymentMethodUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x31: Function2<Scope, ParametersHolder, AddNewDefaultPaymentMethodUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): AddNewDefaultPaymentMethodUseCaseImpl {
    // With a null qualifier, Koin picks the default PaymentsDataSource binding. If there is none,
    // the lookup throws before construction.
    return AddNewDefaultPaymentMethodUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
