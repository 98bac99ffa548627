/*
 * Builds a CreateConversationUseCaseImpl from a TelemedDataSource and a CreateAppEventsUseCase,
 * both taken from the Koin scope passed first.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.CreateConversationUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Фабрика для создания CreateConversationUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x8 :
    (Scope, ParametersHolder) -> CreateConversationUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): CreateConversationUseCaseImpl {
        // The data source is resolved before the events use case, and either get throws if its
        // type has no definition.
        return CreateConversationUseCaseImpl(
            params.get<TelemedDataSource>(),
            params.get<CreateAppEventsUseCase>(),
        )
    }
}
