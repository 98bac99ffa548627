/*
 * Creates a GetExtendedBackOfferDataUseCaseImpl wired to the PaymentsDataSource that the given
 * Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetExtendedBackOfferDataUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x26: Function2<Scope, ParametersHolder, GetExtendedBackOfferDataUseCaseImpl> {
  /**
   * The ParametersHolder is ignored. Every call builds a new use case around whatever data source
   * the scope returns.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): GetExtendedBackOfferDataUseCaseImpl {
    return GetExtendedBackOfferDataUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
