package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackNavigatorResponseDto

/**
 * Suspend function object that loads navigator data; it takes no arguments and only calls the
 * navigation endpoint.
 */
internal class FeedbackDataSourceImplGetNavigatorClosure2(
  private val dataSource: FeedbackDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<FeedbackNavigatorResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackNavigatorResponseDto>> {
    val api = this.dataSource.api
    return api.getNavigation()
  }
}
