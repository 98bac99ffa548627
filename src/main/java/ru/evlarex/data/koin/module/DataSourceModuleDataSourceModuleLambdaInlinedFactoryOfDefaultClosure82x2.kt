/*
 * Builds an AuthDataSourceImpl for Koin from five dependencies resolved out of the given scope:
 * the auth API, a phone login provider, a MindboxRepository, a unique device id provider and the
 * onboarding data source. The lookups run in the order written, and any missing definition makes
 * get throw before the constructor is reached.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.auth.AuthApi
import ru.evlarex.data.net.auth.AuthDataSourceImpl
import ru.evlarex.data.net.auth.AuthPhoneLoginProvider
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.pushes.MindboxRepository

/** Koin factory that builds [AuthDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x2 :
  (Scope, ParametersHolder) -> AuthDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): AuthDataSourceImpl {
    val api = scope.get<AuthApi>()
    val authPhoneLoginProvider = scope.get<AuthPhoneLoginProvider>()
    val mindboxRepository = scope.get<MindboxRepository>()
    val uniqueDeviceIdProvider = scope.get<UniqueDeviceIdProvider>()
    // OnboardingDataSource is resolved by its interface type, so whatever implementation the scope
    // binds to that type is what the auth data source receives.
    val onboardingDataSource = scope.get<OnboardingDataSource>()
    return AuthDataSourceImpl(
      api = api,
      authPhoneLoginProvider = authPhoneLoginProvider,
      mindboxRepository = mindboxRepository,
      uniqueDeviceIdProvider = uniqueDeviceIdProvider,
      onboardingDataSource = onboardingDataSource
    )
  }
}
