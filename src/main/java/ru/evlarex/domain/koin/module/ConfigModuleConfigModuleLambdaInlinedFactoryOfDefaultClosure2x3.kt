/*
 * Builds FetchRemoteConfigUseCaseImpl for Koin around the RemoteConfigInteractor in the calling
 * scope, the same type that GetBookingCopilotConfigUseCaseImpl and GetFullClinicInfoUseCaseImpl
 * also receive.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.config.FetchRemoteConfigUseCaseImpl
import ru.evlarex.domain.config.RemoteConfigInteractor

class ConfigModuleConfigModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        FetchRemoteConfigUseCaseImpl> {
    /**
     * A new use case is made per call. Whether it shares the interactor with those use cases
     * depends on how RemoteConfigInteractor is registered.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): FetchRemoteConfigUseCaseImpl = FetchRemoteConfigUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        RemoteConfigInteractor::class.java),
                    null,
                    null))
}
