package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataResponse

/**
 * Request block for [PaymentsDataSourceImpl.getBackOfferData]: loads the back offer with
 * [backOfferId] and returns the raw [Response].
 */
internal class PaymentsDataSourceImplGetBackOfferDataClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val backOfferId: Int,
) : suspend () -> Response<ApiResponseDto<SubscriptionBackOfferDataResponse>> {
    /**
     * The id is captured when the block is built, so every invoke asks for the same back offer. No
     * range check is made, and zero or negative ids reach the server.
     */
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionBackOfferDataResponse>> =
        dataSource.api.getSubscriptionBackOffer(id = backOfferId)
}
