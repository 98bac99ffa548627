/*
 * Stores the computed-info request as a deferred suspend call, and invoke reads dataSource.api
 * when it runs, not when the object is built, then calls getComputedInfo().
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.UserComputedInfoResponse

internal class UserDataSourceImplGetUserComputedInfoClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<UserComputedInfoResponse>> {
    override suspend fun invoke(): Response<ApiResponseDto<UserComputedInfoResponse>> {
        return dataSource.api.getComputedInfo()
    }
}
