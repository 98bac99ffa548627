/*
 * Fetches details for one partner discount from the telemed data source, using the Int parameter
 * as the key, and wraps them in a single successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PartnerDiscountDetails

class GetPartnerDiscountDetailsUseCaseImpl(
    val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, PartnerDiscountDetails>(),
    GetPartnerDiscountDetailsUseCase {
    override fun createFlow(param: Int): Flow<Result<PartnerDiscountDetails>> {
        return flow {
            // The fetch runs again on each collection, because the flow is cold.
            emit(Result.success(dataSource.getPartnerDiscountDetails(param)))
        }
    }
}
