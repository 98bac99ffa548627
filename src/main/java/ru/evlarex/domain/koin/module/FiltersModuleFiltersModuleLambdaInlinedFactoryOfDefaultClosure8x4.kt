/*
 * Builds a SaveCustomDatesFilterUseCaseImpl with its dataSource taken from scope p1; each invoke
 * returns a new instance, and nothing supplied through p2 reaches the constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.filters.SaveCustomDatesFilterUseCaseImpl

class FiltersModuleFiltersModuleLambdaInlinedFactoryOfDefaultClosure8x4 : Function2<Scope, ParametersHolder, SaveCustomDatesFilterUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): SaveCustomDatesFilterUseCaseImpl =
    SaveCustomDatesFilterUseCaseImpl(
      dataSource = p1.get(),
    )
}
