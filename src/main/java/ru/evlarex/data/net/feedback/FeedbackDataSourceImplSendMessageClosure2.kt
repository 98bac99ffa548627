package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackMessagePayloadDto
import ru.evlarex.data.net.feedback.model.FeedbackMessageResponseDto
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload

/**
 * Sends the text of a message into its feedback request; the DTO is built when invoked.
 */
internal class FeedbackDataSourceImplSendMessageClosure2(
  private val dataSource: FeedbackDataSourceImpl,
  private val payload: FeedbackMessagePayload,
) : suspend () -> Response<ApiResponseDto<FeedbackMessageResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackMessageResponseDto>> =
    dataSource.api.createMessage(payload.conversationUuid, FeedbackMessagePayloadDto(payload.message))
}
