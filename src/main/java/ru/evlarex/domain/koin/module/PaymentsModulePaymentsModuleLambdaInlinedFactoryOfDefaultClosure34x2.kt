/*
 * Assembles a SuspendUserSubscriptionUseCaseImpl from the payments data source, the user use case
 * and the subscription updater, each fetched from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.SuspendUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCase
import ru.evlarex.domain.user.GetUserUseCase

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x2 :
    Function2<Scope, ParametersHolder, SuspendUserSubscriptionUseCaseImpl> {
  override
      /**
       * It takes the same three dependency types, in the same order, as the
       * ResumeUserSubscriptionUseCaseImpl factory. Any failed lookup aborts construction.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): SuspendUserSubscriptionUseCaseImpl = SuspendUserSubscriptionUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(GetUserUseCase::class, null, null),
    scope.get(UpdateUserSubscriptionUseCase::class, null, null)
  )
}
