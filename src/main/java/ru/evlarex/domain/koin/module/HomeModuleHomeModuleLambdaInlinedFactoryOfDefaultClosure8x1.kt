/*
 * Builds a GetHomeSectionsOrderUseCaseImpl from three lookups in scope p1: dataSource,
 * getUserUseCase and analyticsLogger, resolved in that order. A failure in any one stops creation,
 * and p2 is ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCaseImpl

class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x1 : Function2<Scope, ParametersHolder, GetHomeSectionsOrderUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetHomeSectionsOrderUseCaseImpl =
    GetHomeSectionsOrderUseCaseImpl(
      dataSource = p1.get(),
      getUserUseCase = p1.get(),
      analyticsLogger = p1.get(),
    )
}
