/*
 * Posts a conversation response. Once the call returns, it raises the conversation-data and
 * conversation-history update events. It then emits the response, which may be null.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.ConversationResponsePayload

class SendConversationResponseUseCaseImpl(
  val dataSource: TelemedDataSource,
  val createAppEventsUseCase: CreateAppEventsUseCase,
) : SendConversationResponseUseCase, FlowUseCaseImpl<ConversationResponsePayload, ConversationResponse?>() {

  override fun createFlow(param: ConversationResponsePayload): Flow<Result<ConversationResponse?>> = flow {
    // There is no try here. An exception from this call ends the flow with that exception instead
    // of emitting a failure result, and no events are raised.
    val response = dataSource.sendResponse(param)
    createAppEventsUseCase.createEvents(
      AppEvent.ConversationsDataUpdate,
      AppEvent.ConversationHistoryUpdate
    )
    emit(Result.success(response))
  }
}
