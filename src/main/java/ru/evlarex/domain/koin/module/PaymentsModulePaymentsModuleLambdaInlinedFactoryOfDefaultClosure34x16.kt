/*
 * Gives Koin a PutBackOffersUseCaseImpl built around the payments data source resolved from the
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.PutBackOffersUseCaseImpl

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x16 :
    Function2<Scope, ParametersHolder, PutBackOffersUseCaseImpl> {
  override
      /**
       * The single argument is looked up with no qualifier and no parameters.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): PutBackOffersUseCaseImpl = PutBackOffersUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null)
  )
}
