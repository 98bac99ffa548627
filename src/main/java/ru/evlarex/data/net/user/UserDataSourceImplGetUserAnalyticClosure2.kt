/*
 * Wraps the user analytic request in a suspend function value and returns the whole Response, so
 * the caller can check status and body.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.GetUserAnalyticDto

internal class UserDataSourceImplGetUserAnalyticClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<GetUserAnalyticDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<GetUserAnalyticDto>> {
        return dataSource.api.getUserAnalytic()
    }
}
