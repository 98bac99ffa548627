/*
 * Lets the user request be passed around as a suspend function value, and invoke can run only
 * inside a coroutine or another suspend function.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.UserResponseDto

internal class UserDataSourceImplGetUserClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<UserResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<UserResponseDto>> {
        return dataSource.api.getUser()
    }
}
