/*
 * Produces a GetReceiptUseCaseImpl for Koin whose one dependency, the payments data source, is
 * resolved from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetReceiptUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x18 :
    Function2<Scope, ParametersHolder, GetReceiptUseCaseImpl> {
  override
      /**
       * The lookup uses the unqualified definition and passes no parameters.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetReceiptUseCaseImpl = GetReceiptUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null)
  )
}
