/*
 * Turns a conversation-events payload into a single-value flow: the data source is queried only
 * when the flow is collected, and its response is emitted once as a success.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationEventsUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEventsResponse

class GetConversationEventsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<ConversationEventsPayload, ConversationEventsResponse>(), GetConversationEventsUseCase {
    override fun createFlow(param: ConversationEventsPayload): Flow<Result<ConversationEventsResponse>> = flow {
        val conversationEventsResponse = dataSource.getConversationEvents(param)
        // If the data source throws, this emit is skipped and the error leaves the flow.
        emit(Result.success(conversationEventsResponse))
    }
}
