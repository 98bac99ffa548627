/*
 * Constructs a PostBackOffersShownUseCaseImpl around the PaymentsDataSource that the given Koin
 * scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.PostBackOffersShownUseCaseImpl

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x33: Function2<Scope, ParametersHolder, PostBackOffersShownUseCaseImpl> {
  /**
   * The parameters argument goes unused, so definition parameters supplied by callers have no
   * effect on the built use case.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): PostBackOffersShownUseCaseImpl {
    return PostBackOffersShownUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
