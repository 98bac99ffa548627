/*
 * Constructs a GetTariffUseCaseImpl over the PaymentsDataSource found in the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetTariffUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

/**
 * Because the class is internal, only code in the same module can reference this definition
 * function.
 */
internal class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x28: Function2<Scope, ParametersHolder, GetTariffUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetTariffUseCaseImpl {
    return GetTariffUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
