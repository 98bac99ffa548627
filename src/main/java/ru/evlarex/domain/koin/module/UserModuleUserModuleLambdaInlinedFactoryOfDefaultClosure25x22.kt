/*
 * Creates an AllowEmailConclusionUseCaseImpl on each call with the UserDataSource from the given
 * Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.AllowEmailConclusionUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x22 : Function2<Scope, ParametersHolder,
    AllowEmailConclusionUseCaseImpl> {
  /**
   * The lookup uses no qualifier, so only the default UserDataSource binding applies.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AllowEmailConclusionUseCaseImpl =
      AllowEmailConclusionUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
