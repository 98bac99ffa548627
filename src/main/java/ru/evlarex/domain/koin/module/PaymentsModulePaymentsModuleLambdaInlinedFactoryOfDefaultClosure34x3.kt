/*
 * Produces a GetSubscriptionSuspendReasonsUseCaseImpl backed by the PaymentsDataSource resolved
 * from the Koin scope handed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetSubscriptionSuspendReasonsUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x3: Function2<Scope, ParametersHolder, GetSubscriptionSuspendReasonsUseCaseImpl> {
  /**
   * Koin passes definition parameters in it, but they are never read. The use case depends solely
   * on the scope lookup.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): GetSubscriptionSuspendReasonsUseCaseImpl {
    return GetSubscriptionSuspendReasonsUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
