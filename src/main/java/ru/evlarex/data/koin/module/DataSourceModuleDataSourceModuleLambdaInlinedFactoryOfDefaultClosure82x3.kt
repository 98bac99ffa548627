/*
 * Resolves UserApi from the Koin scope, with no qualifier or parameters, and returns a new
 * UserDataSourceImpl built on it. get throws if no binding exists.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.user.UserApi
import ru.evlarex.data.net.user.UserDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x3 :
    Function2<Scope, ParametersHolder, UserDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): UserDataSourceImpl {
    val userApi: UserApi = scope.get(UserApi::class, null, null)
    return UserDataSourceImpl(userApi)
  }
}
