/*
 * Builds an AuthPhoneFlowContract for one factory request in contractsModule, by resolving its
 * navigator from the requesting scope. Any request parameters are ignored.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.contracts.AuthPhoneFlowContract
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContractNavigator

internal class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x1 :
  (Scope, ParametersHolder) -> AuthPhoneFlowContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AuthPhoneFlowContract {
    // The qualifier and parameters are null, so only an unqualified navigator definition matches.
    // If none is registered, Koin throws and no contract is built.
    val navigator: AuthPhoneFlowContractNavigator = scope.get(AuthPhoneFlowContractNavigator::class, null, null)
    return AuthPhoneFlowContract(navigator)
  }
}
