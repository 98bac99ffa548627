/*
 * Creates a DeleteUserUseCaseImpl on each call around the UserDataSource that the given Koin scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.DeleteUserUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x14 : Function2<Scope, ParametersHolder, DeleteUserUseCaseImpl> {
  /**
   * No qualifier or parameters are passed, so the default UserDataSource binding is used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DeleteUserUseCaseImpl = DeleteUserUseCaseImpl(
      scope.get<UserDataSource>(UserDataSource::class, null,
      null))
}
