/*
 * Builds a GetListingConfigUseCaseImpl whose single dependency, dataSource, comes from scope p1;
 * the class is internal, so only code in this module can reference it.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetListingConfigUseCaseImpl

internal class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x8 : Function2<Scope, ParametersHolder, GetListingConfigUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetListingConfigUseCaseImpl =
    GetListingConfigUseCaseImpl(
      dataSource = p1.get(),
    )
}
