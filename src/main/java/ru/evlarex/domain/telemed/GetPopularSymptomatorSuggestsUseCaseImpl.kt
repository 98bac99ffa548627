/*
 * Fetches popular symptom search suggestions for a given symptomator type and hands them back as
 * one success result through the flow-based use-case base class.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorType

public class GetPopularSymptomatorSuggestsUseCaseImpl(
	private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<SymptomatorType, List<SymptomatorSearchSuggest>>(),
    GetPopularSymptomatorSuggestsUseCase
{
	
	override fun createFlow(param: SymptomatorType): Flow<Result<List<SymptomatorSearchSuggest>>> =
		flow {
			// The flow is cold, so this request runs each time the flow is collected, not when
			// createFlow is called.
			val response = dataSource.getSymptomatorPopularSuggests(param)
			emit(Result.success(response))
		}
	
}
