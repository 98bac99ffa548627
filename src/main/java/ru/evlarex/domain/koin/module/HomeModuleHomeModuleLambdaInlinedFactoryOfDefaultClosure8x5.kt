/*
 * Builds a GetMultiBlockDataUseCaseImpl, taking its one dependency, dataSource, from scope p1 each
 * time invoke runs; no injection parameters are forwarded.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetMultiBlockDataUseCaseImpl

class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x5 : Function2<Scope, ParametersHolder, GetMultiBlockDataUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetMultiBlockDataUseCaseImpl =
    GetMultiBlockDataUseCaseImpl(
      dataSource = p1.get(),
    )
}
