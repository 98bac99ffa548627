/*
 * Creates a GetUserUseCaseImpl on each call from the UserDataSource and UserDbDataSource resolved
 * in the given Koin scope; the class is internal to its module.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.usecaseimpl.GetUserUseCaseImpl

internal class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x13 : Function2<Scope, ParametersHolder, GetUserUseCaseImpl> {
  /**
   * The remote data source is resolved before the database source and passed first; params is
   * ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetUserUseCaseImpl = scope.get<UserDataSource>(
      UserDataSource::class, null, null).let { userDataSource ->
    GetUserUseCaseImpl(userDataSource, scope.get<UserDbDataSource>(UserDbDataSource::class, null, null))
  }
}
