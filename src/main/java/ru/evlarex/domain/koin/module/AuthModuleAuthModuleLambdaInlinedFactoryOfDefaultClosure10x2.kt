/*
 * Assembles a LoginUseCaseImpl from seven dependencies taken from the Koin scope, ignoring params;
 * AuthAnalyticsUseCase and AuthRequestOtpUseCase are asked for by those types, so definitions
 * bound to them must exist.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.AuthAnalyticsUseCase
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.auth.LoginUseCaseImpl
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCase
import ru.evlarex.domain.pushes.GetPushTokenUseCase
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.startup.AppDataSourcePrefs

class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x2() : Function2<Scope, ParametersHolder, LoginUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): LoginUseCaseImpl {
    // Each get passes a null qualifier and no parameters; resolution runs left to right, so a
    // later failure happens after earlier instances are built.
    return LoginUseCaseImpl(
      scope.get(AuthDataSource::class, null, null),
      scope.get(SessionManager::class, null, null),
      scope.get(GetPushTokenUseCase::class, null, null),
      scope.get(GetInstallSourcesInfoUseCase::class, null, null),
      scope.get(AppDataSourcePrefs::class, null, null),
      scope.get(AuthAnalyticsUseCase::class, null, null),
      scope.get(AuthRequestOtpUseCase::class, null, null)
    )
  }
}
