/*
 * Packages a single blog rubric request as a suspending function value, binding the rubric id at
 * construction so invoking needs no arguments.
 */
package ru.evlarex.data.net.library

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.library.model.BlogRubricResponse

internal class LibraryDataSourceImplGetRubricClosure2(
  val dataSource: LibraryDataSourceImpl,
  val rubricId: String,
) : suspend () -> Response<ApiResponseDto<BlogRubricResponse>> {
  /**
   * rubricId goes to the api unchanged, and no validation happens here.
   */
  override suspend fun invoke():
      Response<ApiResponseDto<BlogRubricResponse>> = dataSource.api.getBlogRubric(rubricId)
}
