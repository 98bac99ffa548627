/*
 * Builds a GetListingPricesChartUseCaseImpl by resolving dataSource from scope p1 on each call;
 * runtime parameters in p2 are never passed through.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetListingPricesChartUseCaseImpl

class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x9 : Function2<Scope, ParametersHolder, GetListingPricesChartUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetListingPricesChartUseCaseImpl =
    GetListingPricesChartUseCaseImpl(
      dataSource = p1.get(),
    )
}
