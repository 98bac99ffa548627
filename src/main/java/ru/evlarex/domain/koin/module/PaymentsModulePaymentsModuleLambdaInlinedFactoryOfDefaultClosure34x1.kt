/*
 * Builds a GetUserSubscriptionUseCaseImpl for Koin by resolving its three collaborators from the
 * given scope and passing them positionally to the constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.GetUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCase
import ru.evlarex.domain.payments.UserSubscriptionDbDataSource

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x1 : Function2<Scope, ParametersHolder, GetUserSubscriptionUseCaseImpl> {
  /**
   * Each call constructs a new object, and the arguments must stay in constructor order. If a
   * definition is missing, scope.get throws and nothing is built.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetUserSubscriptionUseCaseImpl = GetUserSubscriptionUseCaseImpl(
    scope.get(UserSubscriptionDbDataSource::class, null, null),
    scope.get(AnalyticsLogger::class, null, null),
    scope.get(UpdateUserSubscriptionUseCase::class, null, null)
  )
}
