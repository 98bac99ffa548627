/*
 * Wraps the points request in a suspend function value, so a caller can hold it and run
 * dataSource.api.getBonuses() later, once per invoke.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.PointsResponseDto

internal class UserDataSourceImplGetPointsInfoClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<PointsResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<PointsResponseDto>> {
        return dataSource.api.getBonuses()
    }
}
