/*
 * Builds a GetSavedCustomDatesFilterUseCaseImpl from scope p1; the type requested for dataSource
 * is inferred from the constructor parameter, so the lookup follows any change to that parameter's
 * declared type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.GetSavedCustomDatesFilterUseCaseImpl

class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x5 : Function2<Scope, ParametersHolder, GetSavedCustomDatesFilterUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetSavedCustomDatesFilterUseCaseImpl =
    GetSavedCustomDatesFilterUseCaseImpl(
      dataSource = p1.get(),
    )
}
