/*
 * Builds a ParseLinkUseCaseImpl from four lookups in scope p1: helpersDataSource,
 * setUserTargetGroupUseCase, getTariffsUseCase and getUserSubscriptionUseCase. All four need a
 * definition visible from p1, and p2 is ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.helpers.ParseLinkUseCaseImpl

class HelpersModuleHelpersModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, ParseLinkUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ParseLinkUseCaseImpl =
    ParseLinkUseCaseImpl(
      helpersDataSource = p1.get(),
      setUserTargetGroupUseCase = p1.get(),
      getTariffsUseCase = p1.get(),
      getUserSubscriptionUseCase = p1.get(),
    )
}
