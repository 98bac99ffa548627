/*
 * Packages the request for the user's own certificate list as a parameterless suspend function;
 * each run returns the Retrofit response without inspecting its status.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.UserCertificatesResponse

internal class PointsDataSourceImplGetUserCertificatesClosure2(
    private val dataSource: PointsDataSourceImpl
) : suspend () -> Response<ApiResponseDto<UserCertificatesResponse>> {
  override suspend fun invoke(): Response<ApiResponseDto<UserCertificatesResponse>> =
      dataSource.api.getUserCertificates()
}
