/*
 * A Koin factory closure that resolves four dependencies from the scope and passes them, in
 * constructor order, to a new AppOpenUseCaseImpl per invocation.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsDataSource
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AppOpenUseCaseImpl
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.user.GetUserCachedUseCase

internal class AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x1 :
    (Scope, ParametersHolder) -> AppOpenUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AppOpenUseCaseImpl {
        val source = scope.get<AnalyticsDataSource>()
        val getUserCachedUseCase = scope.get<GetUserCachedUseCase>()
        val pushMessaging = scope.get<PushMessaging>()
        val logger = scope.get<AnalyticsLogger>()
        // The arguments are positional, so their order must follow AppOpenUseCaseImpl's
        // constructor parameters.
        return AppOpenUseCaseImpl(
            source,
            getUserCachedUseCase,
            pushMessaging,
            logger
        )
    }
}
