/*
 * Returns a new ACFlowNavigatorImpl each time Koin calls this definition and consults neither the
 * scope nor the parameter holder.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.ACFlowNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x15 : (Scope, ParametersHolder) -> ACFlowNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): ACFlowNavigatorImpl = ACFlowNavigatorImpl()
}
