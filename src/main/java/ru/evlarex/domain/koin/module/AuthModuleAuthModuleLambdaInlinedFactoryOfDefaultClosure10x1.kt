/*
 * Builds a new LogoutUseCaseImpl on each invoke, resolving its four dependencies from the given
 * Koin scope and ignoring the parameters holder.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.LogoutUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.points.ClearLocalPointsUseCase
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.user.ClearReferrerUseCase

class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x1() : Function2<Scope, ParametersHolder, LogoutUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): LogoutUseCaseImpl {
    // Dependencies resolve left to right by type alone, with no qualifier, so a missing definition
    // makes Koin throw before construction.
    return LogoutUseCaseImpl(
      scope.get(SessionManager::class, null, null),
      scope.get(ClearReferrerUseCase::class, null, null),
      scope.get(ClearLocalPointsUseCase::class, null, null),
      scope.get(OnboardingDataSource::class, null, null)
    )
  }
}
