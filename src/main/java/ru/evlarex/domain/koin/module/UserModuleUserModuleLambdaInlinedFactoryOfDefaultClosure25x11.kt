/*
 * Creates a GetUserCachedUseCaseImpl on each call around the UserDbDataSource resolved from the
 * given Koin scope; no UserDataSource is involved.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.usecaseimpl.GetUserCachedUseCaseImpl

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x11 : Function2<Scope, ParametersHolder, GetUserCachedUseCaseImpl> {
  /**
   * params is not read, and the lookup uses no qualifier or parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetUserCachedUseCaseImpl = GetUserCachedUseCaseImpl(
      scope.get<UserDbDataSource>(UserDbDataSource::class, null,
      null))
}
