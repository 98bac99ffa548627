/*
 * Builds the single InAppNavigationManagerImpl around the session state manager resolved from the
 * scope. As a result, navigation and session state code work against the same session manager
 * instance.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.dorretro.managers.InAppNavigationManagerImpl
import ru.dorretro.core.ui.inapp.InAppSessionStateManager

class ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x2 :
  (Scope, ParametersHolder) -> InAppNavigationManagerImpl {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InAppNavigationManagerImpl {
    // This is resolved by the interface type, not the implementation. It relies on the session
    // manager's single being bound to InAppSessionStateManager in managersModule.
    val inAppSessionStateManager: InAppSessionStateManager = scope.get(InAppSessionStateManager::class, null, null)
    return InAppNavigationManagerImpl(inAppSessionStateManager)
  }
}
