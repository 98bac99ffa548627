/*
 * Builds an AppsflyerUninstallUseCaseImpl for appsflyerModule. Each invoke resolves
 * AppsFlyerTrigger from the given scope and passes it to a new use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appsflyer.AppsFlyerTrigger
import ru.evlarex.domain.appsflyer.AppsflyerUninstallUseCaseImpl

internal class AppsflyerModuleAppsflyerModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, AppsflyerUninstallUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): AppsflyerUninstallUseCaseImpl {
        // Resolution fails with a Koin error if AppsFlyerTrigger has no definition reachable from
        // this scope.
        return AppsflyerUninstallUseCaseImpl(
            appsFlyerTrigger = scope.get(
                clazz = AppsFlyerTrigger::class,
            )
        )
    }
}
