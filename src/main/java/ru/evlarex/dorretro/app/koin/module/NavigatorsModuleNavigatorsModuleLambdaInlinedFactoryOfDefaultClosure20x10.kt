/*
 * Factory definition for GetCertificateContractNavigatorImpl that needs nothing from the scope and
 * ignores parameters supplied through the holder, so each resolution yields an independent
 * instance.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.GetCertificateContractNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x10 : (Scope, ParametersHolder) -> GetCertificateContractNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): GetCertificateContractNavigatorImpl =
      GetCertificateContractNavigatorImpl()
}
