/*
 * Holds the subscription referral request as a suspend function value, and each call to invoke
 * makes a new call to the API of the given data source.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.referral.SubscriptionReferralDto

internal class UserDataSourceImplGetSubscriptionReferralClosure2(
    val dataSource: UserDataSourceImpl
) : suspend () -> Response<ApiResponseDto<SubscriptionReferralDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionReferralDto>> {
        return dataSource.api.getSubscriptionReferral()
    }
}
