/*
 * Returns a new WorkplaceServiceDataSourceImpl when Koin invokes this function, passing it one
 * dependency fetched with scope.get(); the parameters argument plays no part.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.workplace.WorkplaceServiceDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x56 :
  Function2<Scope, ParametersHolder, WorkplaceServiceDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): WorkplaceServiceDataSourceImpl {
    return WorkplaceServiceDataSourceImpl(
      scope.get()
    )
  }
}
