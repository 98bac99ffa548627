/*
 * Captures only the data source, and each invocation calls api.getTabBarType and returns its
 * Response, whose body type is ApiResponseDto of TabBarTypeResponse.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.TabBarTypeResponse

internal class UserDataSourceImplGetBottomNavTypeClosure2(private val userDataSource: UserDataSourceImpl) : suspend () -> Response<ApiResponseDto<TabBarTypeResponse>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<TabBarTypeResponse>>{
        return with(userDataSource) {
            api.getTabBarType()
        }
    }
}
