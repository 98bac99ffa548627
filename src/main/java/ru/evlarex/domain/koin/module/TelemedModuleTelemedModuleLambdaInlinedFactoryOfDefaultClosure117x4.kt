/*
 * Creates a GetConversationsDataUseCaseImpl from four dependencies, each fetched by class from the
 * supplied Koin scope, so it can only succeed once all four types are registered there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.GetConversationsDataUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x4 :
    Function2<Scope, ParametersHolder, GetConversationsDataUseCaseImpl> {
    /**
     * Kotlin evaluates these arguments from left to right, so if one lookup throws, the later ones
     * never run; the order also has to match the constructor's positional parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConversationsDataUseCaseImpl =
        GetConversationsDataUseCaseImpl(
            scope.get(TelemedDataSource::class, null, null),
            scope.get(GetAppEventsUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null),
            scope.get(RemoteConfigInteractor::class, null, null)
        )
}
