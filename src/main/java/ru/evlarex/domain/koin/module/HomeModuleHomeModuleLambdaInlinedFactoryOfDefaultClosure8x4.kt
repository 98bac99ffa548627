/*
 * Builds a GetViewedStoryDataUseCaseImpl with dataSource resolved from scope p1; the requested
 * type is inferred from the constructor parameter, and p2 goes unused.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetViewedStoryDataUseCaseImpl

class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x4 : Function2<Scope, ParametersHolder, GetViewedStoryDataUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetViewedStoryDataUseCaseImpl =
    GetViewedStoryDataUseCaseImpl(
      dataSource = p1.get(),
    )
}
