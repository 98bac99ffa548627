/*
 * Builds a new AddPatientContract for each factory request in contractsModule around the navigator
 * resolved from the scope. The parameters go unused.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.contracts.AddPatientContract
import ru.dorretro.core.ui.contracts.AddPatientContractNavigator

internal class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x4 :
  (Scope, ParametersHolder) -> AddPatientContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AddPatientContract {
    // This is resolved without a qualifier or parameters. Koin throws if
    // AddPatientContractNavigator has no matching definition in a loaded module.
    val navigator: AddPatientContractNavigator = scope.get(AddPatientContractNavigator::class, null, null)
    return AddPatientContract(navigator)
  }
}
