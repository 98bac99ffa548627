/*
 * Koin factory definition that builds an InAppAnalyticsLogger from four dependencies resolved by
 * type from the requesting scope; commonModule registers it, and the caller's parameters are
 * ignored.
 */
package ru.dorretro.feature.inapp.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.inapp.InAppAnalyticsLogger

class CommonModuleCommonModuleLambdaInlinedFactoryOfDefaultClosure0x1 :
    Function2<Scope, ParametersHolder, InAppAnalyticsLogger> {
    override fun invoke(scope: Scope, params: ParametersHolder): InAppAnalyticsLogger {
        return InAppAnalyticsLogger(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
