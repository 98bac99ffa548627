package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.AddNewDefaultPaymentMethodBody
import ru.evlarex.data.net.payments.model.TransactionResponseDto
import ru.evlarex.domain.payments.model.PaymentType

/**
 * Request block for [PaymentsDataSourceImpl.addNewDefaultPaymentMethod]: sends the converted
 * [paymentType] as the new default payment method and returns the raw [Response].
 */
internal class PaymentsDataSourceImplAddNewDefaultPaymentMethodClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val paymentType: PaymentType,
) : suspend () -> Response<ApiResponseDto<TransactionResponseDto>> {
    /**
     * Each call of invoke builds a fresh body and sends a new request, so a caller that retries
     * this block posts the default method again. The conversion runs inside the call, so a
     * conversion failure surfaces when the block runs.
     */
    override suspend fun invoke(): Response<ApiResponseDto<TransactionResponseDto>> =
        dataSource.api.addNewDefaultPaymentMethod(
            body = AddNewDefaultPaymentMethodBody(paymentMethodType = paymentTypeToDto(paymentType)),
        )
}
