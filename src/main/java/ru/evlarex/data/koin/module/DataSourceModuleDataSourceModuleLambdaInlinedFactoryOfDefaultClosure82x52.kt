/*
 * Builds a BannersDataSourceImpl each time it is invoked, asking the Koin scope for the single
 * dependency its constructor declares, without reading parameters.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.banners.BannersDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x52 :
  Function2<Scope, ParametersHolder, BannersDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BannersDataSourceImpl {
    return BannersDataSourceImpl(
      scope.get()
    )
  }
}
