package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.CreateFeedbackRequestDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestDto
import ru.evlarex.domain.feedback.model.CreateFeedbackRequest

internal class FeedbackDataSourceImplCreateRequestClosure2(
  private val dataSource: FeedbackDataSourceImpl,
  private val request: CreateFeedbackRequest,
) : suspend () -> Response<ApiResponseDto<FeedbackRequestDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackRequestDto>> {
    val api = this.dataSource.api
    // Only the navigator id is carried from the domain request into the DTO.
    val dto = CreateFeedbackRequestDto(this.request.navigatorId)
    return api.createRequest(dto)
  }
}
