/*
 * Supplies CustomTabsNavigatorImpl through its no-argument constructor; unlike the web-URL
 * navigator definition, it does not pull a CustomTabsManager from the scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.CustomTabsNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x3 : (Scope, ParametersHolder) -> CustomTabsNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): CustomTabsNavigatorImpl = CustomTabsNavigatorImpl()
}
