/*
 * Fetches doctors from the telemed data source for an integer parameter and emits the list once,
 * wrapped as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

class GetSymptomatorResultDoctorsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Int, List<SubscriptionPromoDoctor>>(),
    GetSymptomatorResultDoctorsUseCase {
    override fun createFlow(param: Int): Flow<Result<List<SubscriptionPromoDoctor>>> {
        // The flow is cold, so each collection calls the data source again.
        return flow {
            emit(Result.success(dataSource.getSymptomatorResultDoctors(param)))
        }
    }
}
