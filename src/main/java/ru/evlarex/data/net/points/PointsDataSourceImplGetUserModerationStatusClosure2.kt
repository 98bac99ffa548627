/*
 * Packages the user moderation-status request as a parameterless suspend function; the response,
 * including any error status, goes back to the caller untouched.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.UserModerationStatusDto

internal class PointsDataSourceImplGetUserModerationStatusClosure2(
    private val dataSource: PointsDataSourceImpl
) : suspend () -> Response<ApiResponseDto<UserModerationStatusDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<UserModerationStatusDto>> =
      dataSource.api.getUserModerationStatus()
}
