/*
 * Creates a SetUserReferrerUseCaseImpl on each call around the UserDataSource from the given Koin
 * scope; the class is internal.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.SetUserReferrerUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

internal class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x18 : Function2<Scope, ParametersHolder,
    SetUserReferrerUseCaseImpl> {
  /**
   * Only the scope supplies input; params is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SetUserReferrerUseCaseImpl =
      SetUserReferrerUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
