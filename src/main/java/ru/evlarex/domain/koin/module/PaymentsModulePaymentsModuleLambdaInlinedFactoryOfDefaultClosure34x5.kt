/*
 * Creates a GetSavedPaymentMethodsUseCaseImpl with the PaymentsDataSource resolved from the Koin
 * scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetSavedPaymentMethodsUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x5: Function2<Scope, ParametersHolder, GetSavedPaymentMethodsUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetSavedPaymentMethodsUseCaseImpl {
    // No qualifier and no parameters are given, so the default PaymentsDataSource definition is
    // used, and a missing one makes Koin throw.
    return GetSavedPaymentMethodsUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
