/*
 * Sends one feedback text message and keeps its local copy in step. A SENDING record is saved
 * first, the message is sent, and the record is replaced with the sent message. Any exception
 * emits a failure instead of being thrown.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload
import ru.evlarex.domain.feedback.model.UpdateLocalFeedbackMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus

class SendFeedbackMessageUseCaseImpl(
  val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<FeedbackMessagePayload, Unit>(), SendFeedbackMessageUseCase {
  override fun createFlow(param: FeedbackMessagePayload): Flow<Result<Unit>> = flow {
    // The record is written before sending so it exists even if the send fails; the returned id
    // may be null.
    val uploadingMessageId = dataSource.saveLocalEventAndGet(param, LocalStatus.SENDING)
    try {
      val message = dataSource.sendMessage(param)
      dataSource.updateMessage(
        localId = uploadingMessageId,
        conversationUuid = param.conversationUuid,
        message = message
      )
      emit(Result.success(Unit))
    } catch (exception: Exception) {
      // ERROR is set only when a local id was returned, and the exception is emitted, not
      // rethrown.
      uploadingMessageId?.let {
        dataSource.updateLocalMessage(
          payload = UpdateLocalFeedbackMessagePayload(localId = it),
          status = LocalStatus.ERROR
        )
      }
      emit(Result.failure(exception))
    }
  }
}
