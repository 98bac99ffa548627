/*
 * Koin factory definition that ignores both the scope and any passed parameters and returns a new
 * AppActivityNavigatorImpl on every call.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.AppActivityNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x1 : (Scope, ParametersHolder) -> AppActivityNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): AppActivityNavigatorImpl = AppActivityNavigatorImpl()
}
