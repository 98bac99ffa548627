/*
 * Wraps the telemed data source's related-symptoms lookup for a payload as a single-value flow.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest

class GetRelatedSymptomsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<RelatedSymptomsPayload, List<SymptomatorSearchSuggest>>(),
    GetRelatedSymptomsUseCase {
    override fun createFlow(param: RelatedSymptomsPayload): Flow<Result<List<SymptomatorSearchSuggest>>> {
        return flow {
            // Runs only when the flow is collected, once per collector, and passes the payload
            // through unchanged.
            emit(Result.success(dataSource.getRelatedSymptoms(param)))
        }
    }
}
