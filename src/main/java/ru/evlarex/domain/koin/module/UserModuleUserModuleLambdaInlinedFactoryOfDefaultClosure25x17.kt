/*
 * Creates a RequestOtpUseCaseImpl on each call from the UserDataSource the given Koin scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.RequestOtpUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x17 : Function2<Scope, ParametersHolder, RequestOtpUseCaseImpl> {
  /**
   * Koin throws here if no unqualified UserDataSource is bound.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): RequestOtpUseCaseImpl =
      RequestOtpUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
