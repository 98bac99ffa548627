/*
 * Creates a fresh ChangeCityCountyContractNavigatorImpl for every Koin request through its
 * no-argument constructor and discards any values a caller passes as parameters.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.ChangeCityCountyContractNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x6 : (Scope, ParametersHolder) -> ChangeCityCountyContractNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): ChangeCityCountyContractNavigatorImpl =
      ChangeCityCountyContractNavigatorImpl()
}
