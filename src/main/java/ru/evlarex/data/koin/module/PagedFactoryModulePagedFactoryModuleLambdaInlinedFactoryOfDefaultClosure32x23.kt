/*
 * Supplies Koin with a ConversationEventsMediatorFactoryImpl that combines a conversations DAO
 * with the use case fetching conversation events, both resolved from the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.net.telemed.ConversationEventsMediatorFactoryImpl
import ru.evlarex.domain.telemed.GetConversationEventsUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x23 : Function2<Scope, ParametersHolder, ConversationEventsMediatorFactoryImpl> {
    /**
     * The DAO is resolved before the use case, in argument order. If either has no definition,
     * scope.get throws. params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationEventsMediatorFactoryImpl = ConversationEventsMediatorFactoryImpl(
        conversationsDao = scope.get<ConversationsDao>(),
        getConversationEventsUseCase = scope.get<GetConversationEventsUseCase>(),
    )
}
