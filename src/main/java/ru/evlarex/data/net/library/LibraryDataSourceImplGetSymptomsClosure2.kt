/*
 * Packages the symptom sections request as a suspending no-argument function value that reads
 * dataSource.api only when invoked, not at construction.
 */
package ru.evlarex.data.net.library

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.library.model.SectionArticlesResponse

internal class LibraryDataSourceImplGetSymptomsClosure2(
  val dataSource: LibraryDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SectionArticlesResponse>> {
  override suspend fun invoke():
      Response<ApiResponseDto<SectionArticlesResponse>> = dataSource.api.getSymptomSections()
}
