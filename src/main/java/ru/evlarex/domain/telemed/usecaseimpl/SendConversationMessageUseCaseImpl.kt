/*
 * Sends a new message. It first stores a local entry marked as sending, then posts the message and
 * passes the returned event to the data source along with the local id. Failures are emitted as a
 * failure result.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.SendConversationMessageUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload

class SendConversationMessageUseCaseImpl(
  val dataSource: TelemedDataSource,
) : SendConversationMessageUseCase, FlowUseCaseImpl<ConversationMessagePayload, Unit>() {

  override fun createFlow(param: ConversationMessagePayload): Flow<Result<Unit>> = flow {
    val localId = dataSource.saveLocalEventAndGet(param, LocalStatus.SENDING)
    try {
      val event = dataSource.sendMessage(param)
      dataSource.sendConversationEvent(
        localId = localId,
        conversationUuid = param.uuid,
        event = event,
      )
      emit(Result.success(Unit))
    } catch (e: Exception) {
      // The saved id may be null. In that case there is no local entry to mark as failed, and only
      // the failure is emitted.
      if (localId != null) {
        dataSource.updateEventLocalStatus(UpdateEventLocalPayload(localId, null), LocalStatus.ERROR)
      }
      emit(Result.failure(e))
    }
  }
}
