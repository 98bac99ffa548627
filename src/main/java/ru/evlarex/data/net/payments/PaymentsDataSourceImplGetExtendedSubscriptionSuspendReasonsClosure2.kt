package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.ExtendedSubscriptionSuspendReasonsDto

/**
 * Request block for [PaymentsDataSourceImpl.getExtendedSubscriptionSuspendReasons]: loads the
 * extended subscription suspend reasons and returns the raw [Response].
 */
internal class PaymentsDataSourceImplGetExtendedSubscriptionSuspendReasonsClosure2(
    private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<ExtendedSubscriptionSuspendReasonsDto>> {
    /**
     * There are no parameters, so every invoke sends an identical request. The block only needs
     * the data source for its api.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ExtendedSubscriptionSuspendReasonsDto>> =
        dataSource.api.getExtendedSuspendReasons()
}
