/*
 * Factory definition for ADFlowNavigatorImpl that constructs it with no arguments, so nothing else
 * has to be registered in the scope for it to resolve.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.ADFlowNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x16 : (Scope, ParametersHolder) -> ADFlowNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): ADFlowNavigatorImpl = ADFlowNavigatorImpl()
}
