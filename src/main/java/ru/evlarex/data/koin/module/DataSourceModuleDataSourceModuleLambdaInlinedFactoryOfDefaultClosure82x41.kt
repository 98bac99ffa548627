/*
 * Returns a new PopularDataSourceImpl built on the PopularApi binding from the Koin scope,
 * resolved with no qualifier. If no binding is registered, get throws and nothing is built.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.popular.PopularApi
import ru.evlarex.data.net.popular.PopularDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x41 :
    Function2<Scope, ParametersHolder, PopularDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): PopularDataSourceImpl {
    val popularApi: PopularApi = scope.get(PopularApi::class, null, null)
    return PopularDataSourceImpl(popularApi)
  }
}
