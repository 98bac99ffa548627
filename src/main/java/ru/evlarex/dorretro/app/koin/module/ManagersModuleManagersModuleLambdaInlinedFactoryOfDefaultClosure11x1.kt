/*
 * Creates a new InAppEventHandlerImpl, which takes no dependencies, on every request. Requests may
 * come by the implementation type or through the InAppEventHandler binding.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.dorretro.presentation.telemed.plus.InAppEventHandlerImpl

internal class ManagersModuleManagersModuleLambdaInlinedFactoryOfDefaultClosure11x1 :
  (Scope, ParametersHolder) -> InAppEventHandlerImpl {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InAppEventHandlerImpl = InAppEventHandlerImpl()
}
