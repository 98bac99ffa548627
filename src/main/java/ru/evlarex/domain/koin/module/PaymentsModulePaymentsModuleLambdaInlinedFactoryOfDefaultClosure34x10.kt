/*
 * Assembles a ResumeUserSubscriptionUseCaseImpl from the payments data source, the user lookup use
 * case and the subscription updater, all fetched by type from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCase
import ru.evlarex.domain.user.GetUserUseCase

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x10 :
    Function2<Scope, ParametersHolder, ResumeUserSubscriptionUseCaseImpl> {
  /**
   * A null qualifier and null parameters select each type's unqualified definition. The resolved
   * objects are passed in constructor order.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ResumeUserSubscriptionUseCaseImpl = ResumeUserSubscriptionUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(GetUserUseCase::class, null, null),
    scope.get(UpdateUserSubscriptionUseCase::class, null, null)
  )
}
