/*
 * Builds a WhereFilterContract for one contractsModule factory request, passing it the navigator
 * resolved from the requesting scope. The supplied parameters are ignored.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.contracts.WhereFilterContractNavigator

class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x5 :
  (Scope, ParametersHolder) -> WhereFilterContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): WhereFilterContract {
    // This is an unqualified lookup by type. When no WhereFilterContractNavigator definition is
    // loaded, Koin throws and the contract is not created.
    val navigator: WhereFilterContractNavigator = scope.get(WhereFilterContractNavigator::class, null, null)
    return WhereFilterContract(navigator)
  }
}
