/*
 * Returns a new GetConversationEventsUseCaseImpl from the usecaseimpl subpackage, built with the
 * TelemedDataSource that the supplied scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.usecaseimpl.GetConversationEventsUseCaseImpl

/**
 * Фабрика для создания GetConversationEventsUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x9 :
    (Scope, ParametersHolder) -> GetConversationEventsUseCaseImpl {
    /**
     * Only scope feeds the construction, and params, the ParametersHolder, is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetConversationEventsUseCaseImpl {
        return GetConversationEventsUseCaseImpl(
            scope.get<TelemedDataSource>(),
        )
    }
}
