/*
 * Packages the popular-symptom-links request as a suspending no-argument function value, and
 * invoke must run inside a coroutine or another suspend function.
 */
package ru.evlarex.data.net.library

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.library.model.PopularLinkResponseDto

internal class LibraryDataSourceImplGetSymptomsPopularClosure2(
  val dataSource: LibraryDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PopularLinkResponseDto>> {
  override suspend fun invoke():
      Response<ApiResponseDto<PopularLinkResponseDto>> = dataSource.api.getSymptomPopularLinks()
}
