package ru.evlarex.data.net.feedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackPagedRequestsResponseDto
import ru.evlarex.domain.paging.PagedParams

internal class FeedbackDataSourceImplGetArchivedRequestsResponseClosure(
  private val dataSource: FeedbackDataSourceImpl,
  private val params: PagedParams,
) : suspend () -> Response<ApiResponseDto<FeedbackPagedRequestsResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackPagedRequestsResponseDto>> {
    val api = this.dataSource.api
    val page = this.params.pageNumber
    // The page number goes first and the page size second, so params with page 2 and size 20 call
    // getRequests(2, 20).
    return api.getRequests(page, this.params.pageSize)
  }
}
