/*
 * Opens a conversation via the data source, announces a ConversationsDataUpdate event, then emits
 * the conversation as one success.
 */
package ru.evlarex.domain.telemed

import kotlin.Result.Companion.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.OpenConversationPayload

internal class OpenConversationUseCaseImpl(
  private val dataSource: TelemedDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<OpenConversationPayload, Conversation>(),
  OpenConversationUseCase {

  override fun createFlow(param: OpenConversationPayload): Flow<Result<Conversation>> = flow {
    val conversation = dataSource.openConversation(param)

    // Skipped if openConversation throws, so no update event follows a failed open.
    createAppEventsUseCase.createEvent(AppEvent.ConversationsDataUpdate)
    // Emission comes after the event, so collectors get the result once the update is announced.
    emit(success(conversation))
  }
}
