/*
 * Creates a ChangePasswordUseCaseImpl on each call around the UserDataSource the given Koin scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.usecaseimpl.ChangePasswordUseCaseImpl

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x4 : Function2<Scope, ParametersHolder, ChangePasswordUseCaseImpl> {
  /**
   * params is ignored, and the lookup passes no qualifier or parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ChangePasswordUseCaseImpl =
      ChangePasswordUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
