/*
 * Builds a ChangeCityCountryContract for each factory request in contractsModule, handing it the
 * navigator resolved from the scope. The parameters argument is never read.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.contracts.ChangeCityCountyContractNavigator

internal class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x2 :
  (Scope, ParametersHolder) -> ChangeCityCountryContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChangeCityCountryContract {
    // The lookup is by this navigator type with no qualifier. A missing definition makes Koin
    // throw here instead of returning null.
    val navigator: ChangeCityCountyContractNavigator = scope.get(ChangeCityCountyContractNavigator::class, null, null)
    return ChangeCityCountryContract(navigator)
  }
}
