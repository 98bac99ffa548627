/*
 * Defers the referral status request: building this object sends nothing, and only invoke runs
 * dataSource.api.getReferralStatus().
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.referral.ReferralStatusDto

internal class UserDataSourceImplGetReferralStatusClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<ReferralStatusDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<ReferralStatusDto>> {
        return dataSource.api.getReferralStatus()
    }
}
