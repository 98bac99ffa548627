/*
 * Binds paging parameters to a suspending call that loads one page of platform FAQ entries through
 * the data source's API.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PagedFaqDto
import ru.evlarex.domain.paging.PagedParams

/** Получить список часто задаваемых вопросов платформы. */
internal class TelemedDataSourceImplGetFaqResponseClosure(
  private val dataSource: TelemedDataSourceImpl,
  private val params: PagedParams,
) : suspend () -> Response<ApiResponseDto<PagedFaqDto>> {
  /**
   * pageNumber and pageSize pass through as given, with no bounds check or default applied here.
   */
  override suspend fun invoke(): Response<ApiResponseDto<PagedFaqDto>> =
    dataSource.api.getFaqs(params.pageNumber, params.pageSize)
}
