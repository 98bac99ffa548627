/*
 * Koin definition that builds InAppNavigatorImpl from a PlatformStoreManager and a
 * CustomTabsManager taken from the requesting scope; the class is internal, so only this module
 * can reference it.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.InAppNavigatorImpl
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.utils.PlatformStoreManager

internal class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x18 : (Scope, ParametersHolder) -> InAppNavigatorImpl {
  /**
   * Both managers are looked up by type, without a qualifier, every time the factory runs. A
   * missing definition for either one makes this lookup fail when the navigator is requested, not
   * when the module loads.
   */
  public override fun invoke(scope: Scope, holder: ParametersHolder): InAppNavigatorImpl = InAppNavigatorImpl(
      scope.get<PlatformStoreManager>(clazz = PlatformStoreManager::class, qualifier = null, parameters =
          null),
      scope.get<CustomTabsManager>(clazz = CustomTabsManager::class, qualifier = null, parameters = null),
  )
}
