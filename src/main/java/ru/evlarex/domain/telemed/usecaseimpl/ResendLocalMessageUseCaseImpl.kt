/*
 * Retries delivery of a message already stored locally. It marks the stored entry as sending,
 * posts the text to the conversation, then hands the returned event to the data source under the
 * same local id. A failure in either call flips the entry to error and is emitted as a failure
 * result rather than thrown.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.ResendLocalMessageUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.ResendMessagePayload
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload

class ResendLocalMessageUseCaseImpl(
  val dataSource: TelemedDataSource,
) : ResendLocalMessageUseCase,
  FlowUseCaseImpl<ResendMessagePayload, Unit>() {

  override fun createFlow(param: ResendMessagePayload): Flow<Result<Unit>> = flow {
    // This runs before the try, so a failure here ends the flow with that exception instead of
    // becoming a failure result.
    dataSource.updateEventLocalStatus(
      UpdateEventLocalPayload(param.localMessageId, null),
      LocalStatus.SENDING
    )

    try {
      val event = dataSource.sendMessage(
        ConversationMessagePayload(
          uuid = param.uuid,
          text = param.text,
          parentMessage = param.parentMessage
        )
      )
      dataSource.sendConversationEvent(
        localId = param.localMessageId,
        conversationUuid = param.uuid,
        event = event,
      )
      emit(Result.success(Unit))
    } catch (e: Exception) {
      dataSource.updateEventLocalStatus(
        UpdateEventLocalPayload(param.localMessageId, null),
        LocalStatus.ERROR
      )
      emit(Result.failure(e))
    }
  }
}
