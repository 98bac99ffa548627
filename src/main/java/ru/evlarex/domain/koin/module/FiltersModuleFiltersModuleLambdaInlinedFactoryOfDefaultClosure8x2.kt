/*
 * Creates a GetWhenTotalUseCaseImpl, resolving filtersDataSource and then getUserLocationUseCase
 * from scope p1; p2 is unused, and a missing definition for either one stops the whole creation.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetWhenTotalUseCaseImpl

class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x2 : Function2<Scope, ParametersHolder, GetWhenTotalUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetWhenTotalUseCaseImpl =
    GetWhenTotalUseCaseImpl(
      filtersDataSource = p1.get(),
      getUserLocationUseCase = p1.get(),
    )
}
