/*
 * Creates an OpenConversationUseCaseImpl from two dependencies taken from the Koin scope: a
 * TelemedDataSource and a CreateAppEventsUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.OpenConversationUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Declared internal, so only code in the same Kotlin module can refer to this class directly.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x43 :
    Function2<Scope, ParametersHolder, OpenConversationUseCaseImpl> {
    /**
     * Arguments are evaluated from left to right, so the data source is looked up first, and a
     * failure there means the event use case is never requested.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OpenConversationUseCaseImpl =
        OpenConversationUseCaseImpl(
            scope.get(TelemedDataSource::class, null, null),
            scope.get(CreateAppEventsUseCase::class, null, null)
        )
}
