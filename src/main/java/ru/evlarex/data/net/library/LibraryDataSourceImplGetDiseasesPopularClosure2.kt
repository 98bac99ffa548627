/*
 * Packages the popular-disease-links request as a suspending no-argument function value that can
 * be handed on and run later.
 */
package ru.evlarex.data.net.library

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.library.model.PopularLinkResponseDto

internal class LibraryDataSourceImplGetDiseasesPopularClosure2(
  val dataSource: LibraryDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PopularLinkResponseDto>> {
  /**
   * Each invocation starts a new request through dataSource.api, and nothing is cached between
   * calls.
   */
  override suspend fun invoke():
      Response<ApiResponseDto<PopularLinkResponseDto>> = dataSource.api.getDiseasePopularLinks()
}
