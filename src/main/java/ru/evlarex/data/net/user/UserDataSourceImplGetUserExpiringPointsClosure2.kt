/*
 * Packages the expiring points request as a suspend function value, and any exception from
 * getExpiringPoints() passes through invoke to its caller unchanged.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.ExpiringPointsDto

internal class UserDataSourceImplGetUserExpiringPointsClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<ExpiringPointsDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<ExpiringPointsDto>> {
        return dataSource.api.getExpiringPoints()
    }
}
