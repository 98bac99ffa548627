/*
 * Builds a GetCertificateContract on every contractsModule factory request, from the navigator
 * resolved in the requesting scope. The request parameters are left unused.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.feature.subscription.manage.model.GetCertificateContract
import ru.dorretro.feature.subscription.manage.model.GetCertificateContractNavigator

class ContractsModuleContractsModuleLambdaInlinedFactoryOfDefaultClosure6x3 :
  (Scope, ParametersHolder) -> GetCertificateContract {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetCertificateContract {
    // The null qualifier means a named navigator definition would not match. Resolution fails with
    // a Koin exception when no unqualified one exists.
    val navigator: GetCertificateContractNavigator = scope.get(GetCertificateContractNavigator::class, null, null)
    return GetCertificateContract(navigator)
  }
}
