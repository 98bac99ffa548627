/*
 * Builds a fresh AddPatientContractNavigatorImpl for each Koin request with its no-argument
 * constructor; the scope and parameter holder only satisfy the definition signature and are never
 * read.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.AddPatientContractNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x11 : (Scope, ParametersHolder) -> AddPatientContractNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): AddPatientContractNavigatorImpl =
      AddPatientContractNavigatorImpl()
}
