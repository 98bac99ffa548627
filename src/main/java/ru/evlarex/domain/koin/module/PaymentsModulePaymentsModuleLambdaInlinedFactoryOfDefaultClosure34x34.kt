/*
 * Assembles a GetTariffsAnalyticsUseCaseImpl from a PaymentsDataSource and a GetAppEventsUseCase,
 * both resolved from the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x34: Function2<Scope, ParametersHolder, GetTariffsAnalyticsUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetTariffsAnalyticsUseCaseImpl {
    // The data source is looked up first, then the events use case. If either definition is
    // missing, Koin throws and nothing is constructed.
    return GetTariffsAnalyticsUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null),
      scope.get(GetAppEventsUseCase::class, null, null)
    )
  }
}
