/*
 * Creates a GetBottomNavTypeUseCaseImpl on each call and passes it the UserDataSource resolved
 * from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetBottomNavTypeUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x20 : Function2<Scope, ParametersHolder,
    GetBottomNavTypeUseCaseImpl> {
  /**
   * No qualifier or parameters are given, so the default UserDataSource binding is used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetBottomNavTypeUseCaseImpl =
      GetBottomNavTypeUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
