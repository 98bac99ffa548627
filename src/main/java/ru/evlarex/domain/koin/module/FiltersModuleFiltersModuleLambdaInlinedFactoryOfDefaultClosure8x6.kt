/*
 * Builds a GetCityDistrictsTotalUseCaseImpl, fetching dataSource from scope p1; if no definition
 * matches that parameter's type, Koin's get throws and no instance is created.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.usecaseimpl.GetCityDistrictsTotalUseCaseImpl

class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x6 : Function2<Scope, ParametersHolder, GetCityDistrictsTotalUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetCityDistrictsTotalUseCaseImpl =
    GetCityDistrictsTotalUseCaseImpl(
      dataSource = p1.get(),
    )
}
