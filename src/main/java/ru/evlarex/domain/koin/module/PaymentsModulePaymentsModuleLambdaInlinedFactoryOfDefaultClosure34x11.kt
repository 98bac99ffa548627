/*
 * Combines two resume use cases, one for user subscriptions and one for extended ones, into a
 * ResumeSubscriptionsUseCaseImpl built from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCaseImpl
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCase

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x11 :
    Function2<Scope, ParametersHolder, ResumeSubscriptionsUseCaseImpl> {
  override
      /**
       * Arguments are evaluated left to right, so the user resume use case is resolved before the
       * extended one.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ResumeSubscriptionsUseCaseImpl = ResumeSubscriptionsUseCaseImpl(
    scope.get(ResumeUserSubscriptionUseCase::class, null, null),
    scope.get(ResumeExtendedSubscriptionUseCase::class, null, null)
  )
}
