/*
 * Creates a fresh CreateDraftUseCaseImpl on every invoke call from two dependencies resolved out
 * of the Koin scope it is handed.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.CreateDraftUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x96 :
    Function2<Scope, ParametersHolder, CreateDraftUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDraftUseCaseImpl {
        // Both lookups pass a null qualifier and no parameters, so Koin must hold an unqualified
        // definition of each type or it throws.
        val source: TelemedDataSource = scope.get(TelemedDataSource::class, null, null)
        val createAppEventsUseCase: CreateAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null)
        return CreateDraftUseCaseImpl(source, createAppEventsUseCase)
    }
}
