/*
 * Creates a conversation through TelemedDataSource and raises AppEvent.ConversationsDataUpdate. It
 * then emits the created Conversation as a success.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.CreateConversationPayload

public class CreateConversationUseCaseImpl(
    val dataSource: TelemedDataSource,
    val createAppEventsUseCase: CreateAppEventsUseCase,
) : CreateConversationUseCase, FlowUseCaseImpl<CreateConversationPayload, Conversation>() {

    override fun createFlow(param: CreateConversationPayload): Flow<Result<Conversation>> {
        return flow {
            val conversation = dataSource.createConversation(param)

            // Runs only after createConversation returns, so a failed create raises no event; it
            // precedes emit, so the event goes out before the collector sees the result.
            createAppEventsUseCase.createEvent(AppEvent.ConversationsDataUpdate)

            emit(Result.success(conversation))
        }
    }

}
