/*
 * Internal definition that returns a new SettingsFlowNavigatorImpl whenever Koin resolves it and
 * draws no dependencies from the scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.SettingsFlowNavigatorImpl

internal class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x5 : (Scope, ParametersHolder) -> SettingsFlowNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): SettingsFlowNavigatorImpl = SettingsFlowNavigatorImpl()
}
