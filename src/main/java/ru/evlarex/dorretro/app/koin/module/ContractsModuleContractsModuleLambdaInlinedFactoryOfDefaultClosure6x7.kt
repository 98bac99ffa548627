/*
 * Builds a PickMyDocumentSymptomatorContract for each contractsModule factory request, giving it
 * the PickMyDocumentContractNavigator resolved from the scope. The parameters argument is unused.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.contracts.PickMyDocumentContractNavigator
import ru.dorretro.core.ui.contracts.PickMyDocumentSymptomatorContract

internal class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x7 :
  (Scope, ParametersHolder) -> PickMyDocumentSymptomatorContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PickMyDocumentSymptomatorContract {
    // The navigator type here is looked up unqualified. If it is not registered, Koin throws and
    // the factory request fails.
    val navigator: PickMyDocumentContractNavigator = scope.get(PickMyDocumentContractNavigator::class, null, null)
    return PickMyDocumentSymptomatorContract(navigator)
  }
}
