/*
 * Creates a GetFiltersUseCaseImpl whose dataSource is resolved from scope p1 on every call; the
 * parameters passed in p2 are never read.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetFiltersUseCaseImpl

internal class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x1 : Function2<Scope, ParametersHolder, GetFiltersUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetFiltersUseCaseImpl =
    GetFiltersUseCaseImpl(
      dataSource = p1.get(),
    )
}
