/*
 * Creates a StaticInfoDataSourceImpl when Koin invokes this function, resolving its single
 * constructor dependency from the scope; the parameters holder is not consulted.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.local.StaticInfoDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x6 :
  Function2<Scope, ParametersHolder, StaticInfoDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StaticInfoDataSourceImpl {
    return StaticInfoDataSourceImpl(
      scope.get()
    )
  }
}
