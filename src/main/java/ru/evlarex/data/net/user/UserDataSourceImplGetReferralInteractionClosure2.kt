/*
 * Packages the referral interaction request and its screen type as a suspend function value that a
 * caller can invoke later, as often as needed.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.InteractionDto
import ru.evlarex.domain.user.model.ReferralInteractionScreenType

internal class UserDataSourceImplGetReferralInteractionClosure2(
    val dataSource: UserDataSourceImpl,
    val screenType: ReferralInteractionScreenType
) : suspend () -> Response<ApiResponseDto<InteractionDto>> {
    /**
     * Sends screenType.value, not the enum itself, as the request argument.
     */
    override suspend fun invoke(): Response<ApiResponseDto<InteractionDto>> =
        dataSource.api.getReferralInteraction(screenType.value)
}
