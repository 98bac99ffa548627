package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.ExtendedSubscriptionBackOfferDto
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId

/**
 * Request block for [PaymentsDataSourceImpl.getExtendedBackOffers]: loads the extended back offers
 * for [subscriptionIds] and returns the raw [Response].
 */
internal class PaymentsDataSourceImplGetExtendedBackOffersClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val reasonsIds: List<ExtendedSuspendReasonId>,
) : suspend () -> Response<ApiResponseDto<ExtendedSubscriptionBackOfferDto>> {
    /**
     * The list is forwarded as captured, and an empty list is not rejected here. Changes made to a
     * mutable source list before invoke show up in the request.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ExtendedSubscriptionBackOfferDto>> =
        dataSource.api.getExtendedSubscriptionBackOffers(reasonsIds = reasonsIds)
}
