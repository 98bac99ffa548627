/*
 * Turns the delayed points request into a suspend function value that holds only the data source,
 * so it captures no request parameters.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.DelayedPointsDto

internal class UserDataSourceImplGetUserDelayedPointsClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<DelayedPointsDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<DelayedPointsDto>> {
        return dataSource.api.getDelayedPoints()
    }
}
