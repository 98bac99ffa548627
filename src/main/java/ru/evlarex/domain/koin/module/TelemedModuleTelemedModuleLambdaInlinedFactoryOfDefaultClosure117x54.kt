/*
 * Creates a GetStatisticsUseCaseImpl from two dependencies fetched from the Koin scope: a
 * TelemedDataSource and a GetAppEventsUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.GetStatisticsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x54 :
    Function2<Scope, ParametersHolder, GetStatisticsUseCaseImpl> {
    /**
     * Both lookups use only the class, with null qualifier and parameters, and they run from left
     * to right, so a failure on the data source stops the events lookup.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetStatisticsUseCaseImpl =
        GetStatisticsUseCaseImpl(
            scope.get(TelemedDataSource::class, null, null),
            scope.get(GetAppEventsUseCase::class, null, null)
        )
}
