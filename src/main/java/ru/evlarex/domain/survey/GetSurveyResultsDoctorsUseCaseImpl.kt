/*
 * Fetches the promo doctors for survey results by string and emits the list once, as a successful
 * Result, through a cold flow.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

class GetSurveyResultsDoctorsUseCaseImpl(private val dataSource: SurveyDataSource) :
        FlowUseCaseImpl<String, List<SubscriptionPromoDoctor>>(), GetSurveyResultsDoctorsUseCase {
    override fun createFlow(param: String): Flow<Result<List<SubscriptionPromoDoctor>>> {
        return flow {
            // An empty list from the data source is still emitted as a success, so collectors must
            // handle having no doctors to show.
            val result = dataSource.getSurveyResultsDoctors(param)
            emit(Result.success(result))
        }
    }
}
