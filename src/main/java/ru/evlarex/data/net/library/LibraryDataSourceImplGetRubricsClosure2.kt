/*
 * Packages the request for all blog rubrics as a suspending no-argument function value, and each
 * invoke call queries dataSource.api anew.
 */
package ru.evlarex.data.net.library

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.library.model.BlogRubricsResponse

internal class LibraryDataSourceImplGetRubricsClosure2(
  val dataSource: LibraryDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<BlogRubricsResponse>> {
  override suspend fun invoke():
      Response<ApiResponseDto<BlogRubricsResponse>> = dataSource.api.getBlogRubrics()
}
