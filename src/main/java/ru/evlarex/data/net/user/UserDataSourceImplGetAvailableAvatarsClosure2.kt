/*
 * Captures an optional category id and, when invoked, fetches avatars through api.getAvatars,
 * returning the Response with an ApiResponseDto body.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.AvatarsResultDto

internal class UserDataSourceImplGetAvailableAvatarsClosure2(private val userDataSource: UserDataSourceImpl,
                                              private val categoryId: Int?) : suspend () -> Response<ApiResponseDto<AvatarsResultDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<AvatarsResultDto>>{
        return with(userDataSource) {
            // A null categoryId is forwarded as null.
            api.getAvatars(categoryId)
        }
    }
}
