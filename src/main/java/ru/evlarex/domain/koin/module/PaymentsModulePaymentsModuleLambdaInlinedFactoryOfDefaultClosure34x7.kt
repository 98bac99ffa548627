/*
 * Builds a GetPaymentMethodsUseCaseImpl from two other use cases, GetSavedPaymentMethodsUseCase
 * and GetDefaultPaymentMethodsUseCase, resolved by interface type from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetDefaultPaymentMethodsUseCase
import ru.evlarex.domain.payments.GetPaymentMethodsUseCaseImpl
import ru.evlarex.domain.payments.GetSavedPaymentMethodsUseCase

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x7: Function2<Scope, ParametersHolder, GetPaymentMethodsUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetPaymentMethodsUseCaseImpl {
    // Resolving by interface means whatever implementations are bound to these two types get
    // injected. Both must be registered, or Koin throws.
    return GetPaymentMethodsUseCaseImpl(
      scope.get(GetSavedPaymentMethodsUseCase::class, null, null),
      scope.get(GetDefaultPaymentMethodsUseCase::class, null, null)
    )
  }
}
