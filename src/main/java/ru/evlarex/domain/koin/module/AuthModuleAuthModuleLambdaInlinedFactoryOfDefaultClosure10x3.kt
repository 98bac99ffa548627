/*
 * Builds a SendPushTokenUseCaseImpl from four dependencies resolved by type from the Koin scope;
 * params is never read, and each invoke yields a fresh instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.SendPushTokenUseCaseImpl
import ru.evlarex.domain.pushes.GetPushTokenResultUseCase
import ru.evlarex.domain.session.SessionManager

class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x3() : Function2<Scope, ParametersHolder,
    SendPushTokenUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SendPushTokenUseCaseImpl {
    // The arguments are positional, so this order has to match the constructor's; all lookups use
    // the default, unqualified definition.
    return SendPushTokenUseCaseImpl(
      scope.get(AuthDataSource::class, null, null),
      scope.get(SessionManager::class, null, null),
      scope.get(GetPushTokenResultUseCase::class, null, null),
      scope.get(AnalyticsLogger::class, null, null)
    )
  }
}
