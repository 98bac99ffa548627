/*
 * Creates a FeedbackMessagesRemoteMediatorFactoryImpl for Koin from a feedback messages DAO and a
 * feedback messages use case, both resolved from the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.net.feedback.FeedbackMessagesRemoteMediatorFactoryImpl
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x26 : Function2<Scope, ParametersHolder, FeedbackMessagesRemoteMediatorFactoryImpl> {
    /**
     * The parameter named getConversationEventsUseCase receives the GetFeedbackMessagesUseCase
     * instance. The DAO is resolved first, and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FeedbackMessagesRemoteMediatorFactoryImpl = FeedbackMessagesRemoteMediatorFactoryImpl(
        feedbackMessagesDao = scope.get<FeedbackMessagesDao>(),
        getConversationEventsUseCase = scope.get<GetFeedbackMessagesUseCase>(),
    )
}
