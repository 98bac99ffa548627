/*
 * Builds GetBookingCopilotConfigUseCaseImpl for Koin from three bindings in the calling scope: the
 * remote config interactor, the actual-user use case and the analytics logger.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCaseImpl
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.user.GetActualUserUseCase

internal class ConfigModuleConfigModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        GetBookingCopilotConfigUseCaseImpl> {
    /**
     * RemoteConfigInteractor is resolved first through Utils2.classReferenceOf, then the other two
     * by Kotlin class. All three use no qualifier and no parameters, and any missing binding makes
     * Koin throw before the use case is built.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetBookingCopilotConfigUseCaseImpl = GetBookingCopilotConfigUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        RemoteConfigInteractor::class.java),
                    null,
                    null),
                p1.get(GetActualUserUseCase::class, null, null),
                p1.get(AnalyticsLogger::class, null, null))
}
