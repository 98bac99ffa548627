/*
 * Creates an AuthAnalyticsUseCaseImpl from four collaborators fetched by type from the Koin scope;
 * LoginAnalyticsDelegate is looked up by that type, so whatever definition is registered under it,
 * not a specific implementation, is supplied.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appsflyer.AppsflyerUninstallUseCase
import ru.evlarex.domain.auth.AuthAnalyticsUseCaseImpl
import ru.evlarex.domain.auth.LoginAnalyticsDelegate
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs

/**
 * Koin factory for AuthAnalyticsUseCaseImpl. The parameters holder params is never read, so any
 * parameters passed at injection are ignored.
 */
class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x10() : Function2<Scope, ParametersHolder,
    AuthAnalyticsUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): AuthAnalyticsUseCaseImpl {
    // The order of the get calls must follow the constructor's parameter order, since all four
    // arguments are positional.
    return AuthAnalyticsUseCaseImpl(
      scope.get(LoginAnalyticsDelegate::class, null, null),
      scope.get(AppsflyerUninstallUseCase::class, null, null),
      scope.get(PutOnboardingUserUseCase::class, null, null),
      scope.get(AppDataSourcePrefs::class, null, null)
    )
  }
}
