/*
 * Creates a GetAvailableDatesUseCaseImpl from two lookups in scope p1, doctorsDataSource and
 * clinicsDataSource, each typed by its constructor parameter; p2 plays no part.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetAvailableDatesUseCaseImpl

internal class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x3 : Function2<Scope, ParametersHolder, GetAvailableDatesUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetAvailableDatesUseCaseImpl =
    GetAvailableDatesUseCaseImpl(
      doctorsDataSource = p1.get(),
      clinicsDataSource = p1.get(),
    )
}
