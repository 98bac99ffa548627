package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackFaqResponseDto

/**
 * Suspend function object that loads the FAQ for the stored id; the id is passed to the api as is.
 */
internal class FeedbackDataSourceImplGetFaqClosure2(
  private val dataSource: FeedbackDataSourceImpl,
  private val faqId: Int,
) : suspend () -> Response<ApiResponseDto<FeedbackFaqResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackFaqResponseDto>> {
    val api = this.dataSource.api
    return api.getFaq(this.faqId)
  }
}
