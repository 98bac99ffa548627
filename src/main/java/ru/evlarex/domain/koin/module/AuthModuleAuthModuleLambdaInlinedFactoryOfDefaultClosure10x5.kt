/*
 * Builds an AuthRequestOtpUseCaseImpl whose only dependency, AuthDataSource, is resolved by type
 * from the Koin scope; params is ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.AuthRequestOtpUseCaseImpl

class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x5() : Function2<Scope, ParametersHolder,
    AuthRequestOtpUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): AuthRequestOtpUseCaseImpl {
    // A missing AuthDataSource definition makes Koin throw here.
    return AuthRequestOtpUseCaseImpl(scope.get(AuthDataSource::class, null, null))
  }
}
