/*
 * Builds a LoginManagerFactory from a Koin Scope. On each call it resolves a Context and the auth,
 * login, auth data source and VPN status dependencies by type, and it never reads params.
 */
package ru.dorretro.feature.onboarding.koin

import android.content.Context


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.AuthUseCase
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.dorretro.core.ui.managers.LoginManagerFactory

internal class FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedScopedOfDefaultClosure15x14x1 :
    Function2<Scope, ParametersHolder, LoginManagerFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginManagerFactory {
        // Whatever the scope resolves for Context is handed over as applicationContext as is. No
        // applicationContext call is made on it here.
        val context = scope.get<Context>()

        return LoginManagerFactory(
            applicationContext = context,
            authUseCase = scope.get<AuthUseCase>(),
            loginUseCase = scope.get<LoginUseCase>(),
            authDataSource = scope.get<AuthDataSource>(),
            getVpnStatusUseCase = scope.get<GetVpnStatusUseCase>()
        )
    }
}
