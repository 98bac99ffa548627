/*
 * Assembles a TriggerAfterPaymentUpdatesUseCaseImpl from five use-case dependencies, each resolved
 * by type from the Koin scope handed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCaseImpl
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.UpdateUserSubscriptionUseCase
import ru.evlarex.domain.user.GetUserUseCase

internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x29: Function2<Scope, ParametersHolder, TriggerAfterPaymentUpdatesUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): TriggerAfterPaymentUpdatesUseCaseImpl {
    // The dependencies are passed positionally, so this order has to follow the constructor's
    // parameters. Lookups run top to bottom, and the first one with no registered definition
    // throws and stops the rest.
    return TriggerAfterPaymentUpdatesUseCaseImpl(
      scope.get(GetUserUseCase::class, null, null),
      scope.get(UpdateUserSubscriptionUseCase::class, null, null),
      scope.get(UpdateExtendedSubscriptionUseCase::class, null, null),
      scope.get(CreateAppEventsUseCase::class, null, null),
      scope.get(GetExtendedTariffUseCase::class, null, null)
    )
  }
}
