/*
 * Packages a certificate purchase as a parameterless suspend function, translating the domain
 * parameters into the network call's argument types before sending.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.BuyCertificateResultDto
import ru.evlarex.data.net.points.model.CertificateTypeDto
import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.CertificateType

internal class PointsDataSourceImplBuyCertificateClosure2(
    private val dataSource: PointsDataSourceImpl,
    private val params: BuyCertificateParams
) : suspend () -> Response<ApiResponseDto<BuyCertificateResultDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<BuyCertificateResultDto>> =
      dataSource.api.buyCertificate(
          id = params.id,
          certificateType = when (params.certificateType) {
            CertificateType.GIFTERY -> CertificateTypeDto.GIFTERY
            CertificateType.NP_PROMOCODE -> CertificateTypeDto.NP_PROMOCODE
            CertificateType.UPLOADED -> CertificateTypeDto.UPLOADED
          },
          email = params.email,
          isSuspicious = ApiBoolean.fromNullable(params.isSuspicious)
      )
}
