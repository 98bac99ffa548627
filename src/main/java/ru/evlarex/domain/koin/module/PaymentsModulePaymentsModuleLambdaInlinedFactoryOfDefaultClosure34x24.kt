/*
 * Builds a SuspendExtendedSubscriptionUseCaseImpl from the payments data source and the extended
 * subscription updater, both resolved by type from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCase

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x24 :
    Function2<Scope, ParametersHolder, SuspendExtendedSubscriptionUseCaseImpl> {
  override
      /**
       * The updater is requested through the UpdateExtendedSubscriptionUseCase type, which the
       * GetExtendedUserSubscriptionUseCaseImpl factory also requests.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): SuspendExtendedSubscriptionUseCaseImpl = SuspendExtendedSubscriptionUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(UpdateExtendedSubscriptionUseCase::class, null, null)
  )
}
