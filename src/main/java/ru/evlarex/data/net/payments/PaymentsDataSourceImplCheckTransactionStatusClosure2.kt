package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.TransactionResponseDto

/**
 * Request block for [PaymentsDataSourceImpl.checkTransactionStatus]: queries the status of
 * [transactionId] and returns the raw [Response].
 */
internal class PaymentsDataSourceImplCheckTransactionStatusClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val transactionId: String,
) : suspend () -> Response<ApiResponseDto<TransactionResponseDto>> {
    /**
     * The id is passed through unchanged, with no check for blank values. Every invoke issues a
     * new status request, which suits polling callers.
     */
    override suspend fun invoke(): Response<ApiResponseDto<TransactionResponseDto>> =
        dataSource.api.checkTransaction(transactionUUID = transactionId)
}
