package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.domain.telemed.model.MessageViewedPayload

/**
 * Marks the messages of the request payload.uuid as viewed up to payload.messageId.
 */
internal class FeedbackDataSourceImplSetMessageViewedClosure2(
  private val dataSource: FeedbackDataSourceImpl,
  private val payload: MessageViewedPayload,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
    dataSource.api.markMessagesViewed(payload.uuid, payload.messageId)
}
