/*
 * Passes the integer parameter unchanged to the data source and emits the returned symptomator
 * recommendations once as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorRecommendations

class GetSymptomatorResultRecommendationsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Int, SymptomatorRecommendations>(),
    GetSymptomatorResultRecommendationsUseCase {
    override fun createFlow(param: Int): Flow<Result<SymptomatorRecommendations>> {
        // Nothing runs until the flow is collected, and each collection repeats the call.
        return flow {
            emit(Result.success(dataSource.getSymptomatorResultRecommendations(param)))
        }
    }
}
