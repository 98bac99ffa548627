/*
 * Packages the certificates request as a parameterless suspend function; each invocation sends a
 * fresh request and returns the unprocessed Retrofit response.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.PresentPointsDto

internal class PointsDataSourceImplGetCertificatesClosure2(
    private val dataSource: PointsDataSourceImpl
) : suspend () -> Response<ApiResponseDto<PresentPointsDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PresentPointsDto>> =
      dataSource.api.getCertificates()
}
