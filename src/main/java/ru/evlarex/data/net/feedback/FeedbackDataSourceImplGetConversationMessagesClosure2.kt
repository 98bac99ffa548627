package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackMessagesResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.domain.feedback.model.FeedbackMessagesPayload

internal class FeedbackDataSourceImplGetConversationMessagesClosure2(
  private val dataSource: FeedbackDataSourceImpl,
  private val payload: FeedbackMessagesPayload,
) : suspend () -> Response<ApiResponseDto<FeedbackMessagesResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackMessagesResponseDto>> {
    val api = this.dataSource.api
    val uuid = this.payload.uuid
    // The domain sort order is converted to its network form through OrderDto.fromDomain before
    // the request is made.
    val order =
      OrderDto.Companion.fromDomain(
        this.payload.order,
      )
    // The limit and cursor are passed through unchanged after the uuid and order.
    return api.getMessages(uuid, order, this.payload.limit, this.payload.cursor)
  }
}
