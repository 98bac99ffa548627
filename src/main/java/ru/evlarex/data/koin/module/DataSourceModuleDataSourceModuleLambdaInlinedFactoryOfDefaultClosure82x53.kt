/*
 * Supplies Koin with a new PromoblocksDataSourceImpl whose only constructor argument is looked up
 * via scope.get(); the parameters holder is never read here.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.promoblocks.PromoblocksDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x53 :
  Function2<Scope, ParametersHolder, PromoblocksDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromoblocksDataSourceImpl {
    return PromoblocksDataSourceImpl(
      scope.get()
    )
  }
}
