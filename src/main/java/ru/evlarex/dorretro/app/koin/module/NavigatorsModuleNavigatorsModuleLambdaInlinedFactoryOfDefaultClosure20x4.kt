/*
 * Factory definition for AuthPhoneFlowContractNavigatorImpl that constructs a new instance on each
 * invocation and leaves the scope and parameter holder it receives unused.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.AuthPhoneFlowContractNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x4 : (Scope, ParametersHolder) -> AuthPhoneFlowContractNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): AuthPhoneFlowContractNavigatorImpl =
      AuthPhoneFlowContractNavigatorImpl()
}
