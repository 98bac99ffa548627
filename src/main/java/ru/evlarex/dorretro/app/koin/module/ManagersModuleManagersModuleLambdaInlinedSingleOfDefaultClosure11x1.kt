/*
 * Creates the single InAppSessionStateManagerImpl with no dependencies. Koin keeps this one
 * instance, and the navigation manager receives it through the InAppSessionStateManager binding.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.dorretro.managers.InAppSessionStateManagerImpl

internal class ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x1 :
  (Scope, ParametersHolder) -> InAppSessionStateManagerImpl {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InAppSessionStateManagerImpl = InAppSessionStateManagerImpl()
}
