package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload

/**
 * Request block for [PaymentsDataSourceImpl.analyticsTransactionStart]: reports the transaction
 * start with the payload's id and returns the raw [Response].
 */
internal class PaymentsDataSourceImplAnalyticsTransactionStartClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val payload: LogAnalyticsTransactionPayload,
) : suspend () -> Response<*> {
    /**
     * Only the payload's uuid is sent. The response body type is left open because callers of this
     * block read only the raw response, never a typed body.
     */
    override suspend fun invoke(): Response<*> =
        dataSource.api.startTransactionAnalytics(payload.uuid)
}
