/*
 * Yields a new UpdateDraftUseCaseImpl on each invoke call, resolving a TelemedDataSource and a
 * CreateAppEventsUseCase from the Koin scope it receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.UpdateDraftUseCaseImpl

internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x97 :
    Function2<Scope, ParametersHolder, UpdateDraftUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateDraftUseCaseImpl {
        val source: TelemedDataSource = scope.get(TelemedDataSource::class, null, null)
        val createAppEventsUseCase: CreateAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null)
        // Arguments are positional, so the data source must stay first and the events use case
        // second to match the constructor.
        return UpdateDraftUseCaseImpl(source, createAppEventsUseCase)
    }
}
