/*
 * Wraps the request-by-uuid call as a suspend lambda, so the call runs only when the holder
 * invokes it, once per invocation.
 */
package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestDto

/**
 * Loads one feedback request by its uuid.
 */
internal class FeedbackDataSourceImplGetRequestClosure2(
  private val dataSource: FeedbackDataSourceImpl,
  private val uuid: String,
) : suspend () -> Response<ApiResponseDto<FeedbackRequestDto>> {
  /**
   * The uuid goes through unchecked; the raw Retrofit Response is returned so the caller reads
   * status and body.
   */
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackRequestDto>> =
    dataSource.api.getRequest(uuid)
}
