package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestsResponseDto

/**
 * Suspend function object that fetches active feedback requests; it holds no arguments, so each
 * invocation sends the same call.
 */
internal class FeedbackDataSourceImplGetActiveRequestsClosure2(
  private val dataSource: FeedbackDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<FeedbackRequestsResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackRequestsResponseDto>> {
    val api = this.dataSource.api
    return api.getActiveRequests()
  }
}
