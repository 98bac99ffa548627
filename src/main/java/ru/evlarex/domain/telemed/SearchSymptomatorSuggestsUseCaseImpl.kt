/*
 * Passes a symptom search payload to the data source and emits the returned suggestion list once
 * as a success. The search runs again each time the flow is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest

internal class SearchSymptomatorSuggestsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<SearchSymptomsPayload, List<SymptomatorSearchSuggest>>(),
    SearchSymptomatorSuggestsUseCase {
    override fun createFlow(params: SearchSymptomsPayload): Flow<Result<List<SymptomatorSearchSuggest>>> =
        flow {
            return@flow emit(Result.success(dataSource.symptomatorSearch(params)))
        }
}
