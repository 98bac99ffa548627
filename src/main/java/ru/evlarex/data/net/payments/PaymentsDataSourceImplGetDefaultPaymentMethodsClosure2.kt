package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.PaymentMethodsOrderResponseDto
import ru.evlarex.domain.payments.model.PaymentMethodsPayload

/**
 * Request block for [PaymentsDataSourceImpl.getDefaultPaymentMethods]: loads the payment methods
 * order for the payload's currency and returns the raw [Response].
 */
internal class PaymentsDataSourceImplGetDefaultPaymentMethodsClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val payload: PaymentMethodsPayload,
) : suspend () -> Response<ApiResponseDto<PaymentMethodsOrderResponseDto>> {
    /**
     * Only the payload's currency takes part in the request, and any other payload fields are
     * ignored here. The currency value is read again on each invoke.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PaymentMethodsOrderResponseDto>> =
        dataSource.api.getPaymentMethodsOrder(currency = payload.currency)
}
