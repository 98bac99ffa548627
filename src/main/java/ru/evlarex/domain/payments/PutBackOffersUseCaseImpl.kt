/*
 * Passes the payload straight to the data source and emits its BackOffersResult as a success. The
 * flow emits exactly once when the call returns and not at all when it throws.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.BackOffersResult
import ru.evlarex.domain.payments.model.PutBackOffersPayload

internal class PutBackOffersUseCaseImpl(
    private val paymentsDataSource: PaymentsDataSource,
) : FlowUseCaseImpl<PutBackOffersPayload, BackOffersResult>(),
    PutBackOffersUseCase {

    override fun createFlow(param: PutBackOffersPayload): Flow<Result<BackOffersResult>> {
        return flow {
            emit(Result.success(paymentsDataSource.putBackOffers(param)))
        }
    }
}
