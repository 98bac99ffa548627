/*
 * Constructs a GetBackOfferDataUseCaseImpl for Koin, passing it the payments data source looked up
 * by type in the current scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetBackOfferDataUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x17 :
    Function2<Scope, ParametersHolder, GetBackOfferDataUseCaseImpl> {
  override
      /**
       * A missing PaymentsDataSource definition makes scope.get throw here.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetBackOfferDataUseCaseImpl = GetBackOfferDataUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null)
  )
}
