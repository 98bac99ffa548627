/*
 * Builds the single CustomTabsManager from the CustomTabsNavigator resolved in the scope. The
 * dialog manager single depends on this instance.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.customtabs.CustomTabsNavigator

class ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x3 :
  (Scope, ParametersHolder) -> CustomTabsManager {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CustomTabsManager {
    // The lookup has no qualifier or fallback, so some loaded module must define
    // CustomTabsNavigator, or Koin throws.
    val navigator: CustomTabsNavigator = scope.get(CustomTabsNavigator::class, null, null)
    return CustomTabsManager(navigator)
  }
}
