/*
 * Builds the single AppDialogManager from the CustomTabsManager single. If the custom-tabs manager
 * does not exist yet, this request creates it and its navigator first.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.managers.AppDialogManager

class ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x4 :
  (Scope, ParametersHolder) -> AppDialogManager {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AppDialogManager {
    // This is resolved by the concrete CustomTabsManager type, which matches because that single
    // is registered under that type without a bind.
    val customTabsManager: CustomTabsManager = scope.get(CustomTabsManager::class, null, null)
    return AppDialogManager(customTabsManager)
  }
}
