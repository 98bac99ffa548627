/*
 * Creates a VerifyPhoneNumberUseCaseImpl on each call around the UserDataSource from the given
 * Koin scope; the class is internal.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.VerifyPhoneNumberUseCaseImpl

internal class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x26 : Function2<Scope, ParametersHolder,
    VerifyPhoneNumberUseCaseImpl> {
  /**
   * params is unused, and the lookup has no qualifier.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): VerifyPhoneNumberUseCaseImpl =
      VerifyPhoneNumberUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
