/*
 * Produces a HomeDataSourceImpl for Koin; the one constructor argument is resolved from the given
 * scope by its type, and parameters go unused.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.home.HomeDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x51 :
  Function2<Scope, ParametersHolder, HomeDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HomeDataSourceImpl {
    return HomeDataSourceImpl(
      scope.get()
    )
  }
}
