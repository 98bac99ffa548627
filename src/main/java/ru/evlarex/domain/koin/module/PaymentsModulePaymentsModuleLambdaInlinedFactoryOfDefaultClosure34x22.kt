/*
 * Builds an UpdateUserSubscriptionUseCaseImpl from the payments data source, the user subscription
 * database source and the app events use case, each taken from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UserSubscriptionDbDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x22 :
    Function2<Scope, ParametersHolder, UpdateUserSubscriptionUseCaseImpl> {
  override
      /**
       * The GetUserSubscriptionUseCaseImpl factory also requests the UserSubscriptionDbDataSource
       * type. Arguments stay in constructor order.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): UpdateUserSubscriptionUseCaseImpl = UpdateUserSubscriptionUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(UserSubscriptionDbDataSource::class, null, null),
    scope.get(CreateAppEventsUseCase::class, null, null)
  )
}
