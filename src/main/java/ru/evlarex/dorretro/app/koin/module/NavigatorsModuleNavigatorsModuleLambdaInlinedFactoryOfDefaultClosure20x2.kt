/*
 * Factory definition that wraps the scope's CustomTabsManager in a new WebUrlMovementNavigatorImpl
 * on every request.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.WebUrlMovementNavigatorImpl
import ru.dorretro.core.ui.customtabs.CustomTabsManager

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x2 : (Scope, ParametersHolder) -> WebUrlMovementNavigatorImpl {
  /**
   * The manager is found by type alone, with no qualifier or parameters, so an unqualified
   * CustomTabsManager definition must be reachable from the requesting scope.
   */
  public override fun invoke(scope: Scope, holder: ParametersHolder): WebUrlMovementNavigatorImpl = WebUrlMovementNavigatorImpl(
      scope.get<CustomTabsManager>(clazz = CustomTabsManager::class, qualifier = null, parameters = null),
  )
}
