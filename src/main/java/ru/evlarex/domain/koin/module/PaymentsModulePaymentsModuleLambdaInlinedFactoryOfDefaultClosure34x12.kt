/*
 * Supplies Koin with a CheckTransactionStatusUseCaseImpl whose only dependency, the payments data
 * source, comes from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.CheckTransactionStatusUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x12 :
    Function2<Scope, ParametersHolder, CheckTransactionStatusUseCaseImpl> {
  override
      /**
       * If the scope has no PaymentsDataSource definition, scope.get throws and no object is
       * built.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): CheckTransactionStatusUseCaseImpl = CheckTransactionStatusUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null)
  )
}
