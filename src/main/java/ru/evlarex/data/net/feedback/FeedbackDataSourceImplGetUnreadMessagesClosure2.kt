/*
 * Wraps the unread-messages count call as a suspend lambda, so the request is sent only when
 * invoked, once per invocation.
 */
package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackUnreadMessagesResponseDto

/**
 * Loads the count of unread feedback messages.
 */
internal class FeedbackDataSourceImplGetUnreadMessagesClosure2(
  private val dataSource: FeedbackDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<FeedbackUnreadMessagesResponseDto>> {
  /**
   * Takes no arguments; the raw Retrofit Response is returned for the caller to check status and
   * body.
   */
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackUnreadMessagesResponseDto>> =
    dataSource.api.getUnreadMessages()
}
