/*
 * Builds a GetTariffsProviderImpl from a CoroutineScope, a PaymentsDataSource and two app-event
 * use cases, all resolved by type from the Koin scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.GetTariffsProviderImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedSingleOfDefaultClosure34x1: Function2<Scope, ParametersHolder, GetTariffsProviderImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetTariffsProviderImpl {
    // The CoroutineScope also comes from the container, so a CoroutineScope definition must be
    // registered. The four lookups run in argument order, and the first missing one throws.
    return GetTariffsProviderImpl(
      scope.get(CoroutineScope::class, null, null),
      scope.get(PaymentsDataSource::class, null, null),
      scope.get(CreateAppEventsUseCase::class, null, null),
      scope.get(GetAppEventsUseCase::class, null, null)
    )
  }
}
