package ru.evlarex.dorretro.app.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.inapp.InAppSessionStateManager
import ru.evlarex.dorretro.presentation.telemed.plus.InAppEventHandler

/**
 * Registers the in-app session, navigation, custom-tabs and dialog managers as singles, and the
 * in-app event handler as a factory. The bind calls make the session manager, the navigation
 * manager and the handler resolvable by their interface types as well.
 */
val managersModule = module {
  // The bind to InAppSessionStateManager lets the navigation manager's single resolve this
  // instance through that interface and share it.
  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x1()) bind InAppSessionStateManager::class

  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x2()) bind InAppNavigationManager::class

  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x3())

  single(definition = ManagersModuleManagersModuleLambdaInlinedSingleOfDefaultClosure11x4())

  factory(definition = ManagersModuleManagersModuleLambdaInlinedFactoryOfDefaultClosure11x1()) bind InAppEventHandler::class
}
