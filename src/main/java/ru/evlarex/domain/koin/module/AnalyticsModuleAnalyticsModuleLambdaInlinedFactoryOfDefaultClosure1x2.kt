/*
 * A Koin factory closure that wraps the scope's AnalyticsDataSource in a new ScreenViewUseCaseImpl
 * on each call. It ignores the params argument, so parameters passed at lookup have no effect.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsDataSource
import ru.evlarex.domain.analytics.ScreenViewUseCaseImpl

class AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x2 :
    (Scope, ParametersHolder) -> ScreenViewUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ScreenViewUseCaseImpl {
        val source = scope.get<AnalyticsDataSource>()
        return ScreenViewUseCaseImpl(source)
    }
}
