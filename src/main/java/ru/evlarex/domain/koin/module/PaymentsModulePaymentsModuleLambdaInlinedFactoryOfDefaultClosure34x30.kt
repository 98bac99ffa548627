/*
 * Creates a SetDefaultPaymentMethodUseCaseImpl using the PaymentsDataSource that the supplied Koin
 * scope provides.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.SetDefaultPaymentMethodUseCaseImpl

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x30: Function2<Scope, ParametersHolder, SetDefaultPaymentMethodUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): SetDefaultPaymentMethodUseCaseImpl {
    // Nothing is cached here. Each invocation resolves the data source again and returns a freshly
    // constructed use case object.
    return SetDefaultPaymentMethodUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
