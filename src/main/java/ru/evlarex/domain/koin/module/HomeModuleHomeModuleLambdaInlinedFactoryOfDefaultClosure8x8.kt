/*
 * Builds a GetVpnStatusUseCaseImpl with a context resolved from scope p1, so a definition for that
 * type must be registered; p2 is ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetVpnStatusUseCaseImpl

class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x8 : Function2<Scope, ParametersHolder, GetVpnStatusUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetVpnStatusUseCaseImpl =
    GetVpnStatusUseCaseImpl(
      context = p1.get(),
    )
}
