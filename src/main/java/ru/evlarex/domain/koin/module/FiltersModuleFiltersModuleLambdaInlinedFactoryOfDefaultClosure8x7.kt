/*
 * Builds a GetMetroStationsTotalUseCaseImpl with a dataSource resolved from scope p1, so it
 * receives whatever binding p1 can see for that type; p2 is ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.usecaseimpl.GetMetroStationsTotalUseCaseImpl

class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x7 : Function2<Scope, ParametersHolder, GetMetroStationsTotalUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetMetroStationsTotalUseCaseImpl =
    GetMetroStationsTotalUseCaseImpl(
      dataSource = p1.get(),
    )
}
