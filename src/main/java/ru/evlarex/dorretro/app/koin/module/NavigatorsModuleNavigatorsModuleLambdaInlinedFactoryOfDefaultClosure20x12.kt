/*
 * Creates a new SymptomatorFlowNavigatorImpl whenever Koin resolves that type, taking no
 * dependencies from the scope and discarding any parameters the caller passes.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.SymptomatorFlowNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x12 : (Scope, ParametersHolder) -> SymptomatorFlowNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): SymptomatorFlowNavigatorImpl =
      SymptomatorFlowNavigatorImpl()
}
