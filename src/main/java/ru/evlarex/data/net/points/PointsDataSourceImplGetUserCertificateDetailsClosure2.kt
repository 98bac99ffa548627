/*
 * Packages a request for one certificate's details as a parameterless suspend function.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.CertificateDetailsResponseDto

internal class PointsDataSourceImplGetUserCertificateDetailsClosure2(
    private val dataSource: PointsDataSourceImpl,
    private val certificateId: Int
) : suspend () -> Response<ApiResponseDto<CertificateDetailsResponseDto>> {
  /**
   * The captured id fills the path segment, so every invocation of one instance asks for the same
   * certificate.
   */
  override suspend fun invoke(): Response<ApiResponseDto<CertificateDetailsResponseDto>> =
      dataSource.api.getUserCertificateDetails(certificateId)
}
