/*
 * Builds a GetTariffsUseCaseImpl on top of a GetTariffsProvider obtained from the given Koin
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetTariffsProvider
import ru.evlarex.domain.payments.GetTariffsUseCaseImpl

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x4: Function2<Scope, ParametersHolder, GetTariffsUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetTariffsUseCaseImpl {
    // Whatever implementation is bound to the GetTariffsProvider type is injected, so changing
    // that binding changes the provider this use case receives.
    return GetTariffsUseCaseImpl(
      scope.get(GetTariffsProvider::class, null, null)
    )
  }
}
