/*
 * Creates a ChangeAvatarUseCaseImpl on each call from the UserDataSource and UserDbDataSource that
 * the given Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.usecaseimpl.ChangeAvatarUseCaseImpl

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x2 : Function2<Scope, ParametersHolder, ChangeAvatarUseCaseImpl> {
  /**
   * The UserDataSource is bound in let and passed first, and the UserDbDataSource is passed
   * second, matching the order of the constructor's parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ChangeAvatarUseCaseImpl =
      scope.get<UserDataSource>(UserDataSource::class,
      null, null).let { userDataSource ->
    ChangeAvatarUseCaseImpl(userDataSource, scope.get<UserDbDataSource>(UserDbDataSource::class, null, null))
  }
}
