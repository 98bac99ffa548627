/*
 * Builds a FiltersDataSourceImpl for Koin as a scope-and-parameters function; both constructor
 * arguments come from scope.get(), each resolved by its declared parameter type.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.filters.FiltersDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x42 :
  Function2<Scope, ParametersHolder, FiltersDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FiltersDataSourceImpl {
    return FiltersDataSourceImpl(
      scope.get(),
      scope.get()
    )
  }
}
