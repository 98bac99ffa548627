/*
 * Builds a new DiariesActivityNavigatorImpl on each request around the PlatformStoreManager
 * resolved from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.DiariesActivityNavigatorImpl
import ru.dorretro.core.ui.utils.PlatformStoreManager

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x21 : (Scope, ParametersHolder) -> DiariesActivityNavigatorImpl {
  /**
   * The manager is fetched without a qualifier or parameters; if it is absent from Koin, this call
   * fails rather than passing null to the constructor.
   */
  public override fun invoke(scope: Scope, holder: ParametersHolder): DiariesActivityNavigatorImpl =
      DiariesActivityNavigatorImpl(scope.get<PlatformStoreManager>(clazz =
          PlatformStoreManager::class, qualifier = null, parameters = null))
}
