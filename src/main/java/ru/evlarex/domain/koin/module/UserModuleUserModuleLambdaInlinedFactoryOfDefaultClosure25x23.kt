/*
 * Creates a CheckEmailUseCaseImpl on each call around the UserDataSource the given Koin scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.CheckEmailUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x23 : Function2<Scope, ParametersHolder, CheckEmailUseCaseImpl> {
  /**
   * params is not read; only the scope supplies input.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CheckEmailUseCaseImpl =
      CheckEmailUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
