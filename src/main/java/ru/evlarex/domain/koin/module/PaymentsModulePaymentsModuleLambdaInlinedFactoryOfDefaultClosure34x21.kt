/*
 * Creates an UpdateExtendedSubscriptionUseCaseImpl for Koin from the payments data source, the
 * extended subscription database source and the app events use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.model.ExtendedSubscriptionDbDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x21 :
    Function2<Scope, ParametersHolder, UpdateExtendedSubscriptionUseCaseImpl> {
  override
      /**
       * Mirrors the UpdateUserSubscriptionUseCaseImpl factory, with the extended subscription
       * database source in place of the user subscription one. Argument order follows the
       * constructor.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): UpdateExtendedSubscriptionUseCaseImpl = UpdateExtendedSubscriptionUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(ExtendedSubscriptionDbDataSource::class, null, null),
    scope.get(CreateAppEventsUseCase::class, null, null)
  )
}
