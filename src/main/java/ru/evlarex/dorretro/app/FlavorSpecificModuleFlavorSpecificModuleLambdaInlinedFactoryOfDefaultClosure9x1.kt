/*
 * A Koin definition factory as a function object: each call ignores the scope and parameters and
 * returns a new ThirdPartyAuthenticatorsImpl.
 */
package ru.evlarex.dorretro.app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.ThirdPartyAuthenticatorsImpl

class FlavorSpecificModuleFlavorSpecificModuleLambdaInlinedFactoryOfDefaultClosure9x1 : (Scope, ParametersHolder) -> ThirdPartyAuthenticatorsImpl {

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ThirdPartyAuthenticatorsImpl {
    return ThirdPartyAuthenticatorsImpl()
  }
}
