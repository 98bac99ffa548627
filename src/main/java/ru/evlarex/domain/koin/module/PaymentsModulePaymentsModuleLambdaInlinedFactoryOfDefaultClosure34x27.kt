/*
 * Supplies Koin with a GetExtendedBackOffersUseCaseImpl whose single dependency, the
 * PaymentsDataSource, is fetched from the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetExtendedBackOffersUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x27: Function2<Scope, ParametersHolder, GetExtendedBackOffersUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetExtendedBackOffersUseCaseImpl {
    // A null qualifier selects the unqualified PaymentsDataSource definition. If none is
    // registered, Koin throws here.
    return GetExtendedBackOffersUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
