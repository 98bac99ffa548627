/*
 * Internal Koin definition that returns a new PickMyDocumentContractNavigatorImpl per call. It
 * reads nothing from the scope and ignores the parameter holder, so it resolves without any other
 * registrations.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.PickMyDocumentContractNavigatorImpl

internal class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x20 : (Scope, ParametersHolder) -> PickMyDocumentContractNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): PickMyDocumentContractNavigatorImpl =
      PickMyDocumentContractNavigatorImpl()
}
