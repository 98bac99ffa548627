/*
 * Builds an InAppContract for each factory request in contractsModule from the navigator found in
 * the scope. The parameters are ignored.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppContractNavigator

class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x6 :
  (Scope, ParametersHolder) -> InAppContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InAppContract {
    // This is resolved by type with no qualifier. A missing InAppContractNavigator definition
    // makes Koin throw at this call.
    val navigator: InAppContractNavigator = scope.get(InAppContractNavigator::class, null, null)
    return InAppContract(navigator)
  }
}
