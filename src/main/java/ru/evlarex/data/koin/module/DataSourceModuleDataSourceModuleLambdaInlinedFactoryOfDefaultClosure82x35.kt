/*
 * Resolves UpdateApi from the scope and returns a new UpdateDataSourceImpl built on it. This is
 * the network counterpart of the UpdateDbDataSourceImpl factory, which uses UpdateInfoDao instead.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.update.UpdateApi
import ru.evlarex.data.net.update.UpdateDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x35 :
    Function2<Scope, ParametersHolder, UpdateDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): UpdateDataSourceImpl {
    val updateApi: UpdateApi = scope.get(UpdateApi::class, null, null)
    return UpdateDataSourceImpl(updateApi)
  }
}
