/*
 * Captures an offer id and hidden flag, so the hide-offer request is sent only when this suspend
 * function is invoked.
 */
package ru.evlarex.data.net.userfeedback

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean

internal class UserFeedbackDataSourceImplHideResponseOfferClosure2(
    private val dataSource: UserFeedbackDataSourceImpl,
    private val offerId: Int,
    private val isHidden: Boolean
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // The Boolean flag goes through ApiBoolean.fromBoolean before it reaches the API.
        return dataSource.api.hideOffer(offerId, ApiBoolean.fromBoolean(isHidden))
    }
}
