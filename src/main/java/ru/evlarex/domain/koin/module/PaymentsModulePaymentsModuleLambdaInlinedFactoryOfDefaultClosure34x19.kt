/*
 * Builds a GetExtendedTariffUseCaseImpl from the payments data source and the extended tariff
 * database data source, both resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.ExtendedTariffDbDataSource
import ru.evlarex.domain.payments.GetExtendedTariffUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x19 :
    Function2<Scope, ParametersHolder, GetExtendedTariffUseCaseImpl> {
  override
      /**
       * Arguments stay in constructor order: the payments data source first, the extended tariff
       * database source second.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetExtendedTariffUseCaseImpl = GetExtendedTariffUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null),
    scope.get(ExtendedTariffDbDataSource::class, null, null)
  )
}
