/*
 * Builds a GetExtendedUserSubscriptionUseCaseImpl from the extended subscription updater and the
 * extended subscription database source, both resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.model.ExtendedSubscriptionDbDataSource

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x20 :
    Function2<Scope, ParametersHolder, GetExtendedUserSubscriptionUseCaseImpl> {
  override
      /**
       * Here the updater use case comes before the data source, matching this constructor's
       * parameter order; swapping them would not compile unless both types fit both slots.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetExtendedUserSubscriptionUseCaseImpl = GetExtendedUserSubscriptionUseCaseImpl(
    scope.get(UpdateExtendedSubscriptionUseCase::class, null, null),
    scope.get(ExtendedSubscriptionDbDataSource::class, null, null)
  )
}
