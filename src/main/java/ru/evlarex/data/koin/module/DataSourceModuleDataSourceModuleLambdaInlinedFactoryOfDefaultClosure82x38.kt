/*
 * Resolves the default PushesApi binding from the Koin scope and returns a fresh
 * PushesDataSourceImpl built on it each time invoke is called.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.pushes.PushesApi
import ru.evlarex.data.net.pushes.PushesDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x38 :
    Function2<Scope, ParametersHolder, PushesDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): PushesDataSourceImpl {
    val pushesApi: PushesApi = scope.get(PushesApi::class, null, null)
    return PushesDataSourceImpl(pushesApi)
  }
}
