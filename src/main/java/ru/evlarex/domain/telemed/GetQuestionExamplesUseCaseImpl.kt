/*
 * Loads question examples from the telemed data source and emits them as a single success result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.QuestionExample

public class GetQuestionExamplesUseCaseImpl(private val dataSource: TelemedDataSource) :
	FlowUseCaseImpl<Unit, List<QuestionExample>>(),
	GetQuestionExamplesUseCase
{
	
	override fun createFlow(param: Unit): Flow<Result<List<QuestionExample>>> {
		return flow {
			// Runs on each collection of the cold flow, so every collector triggers its own load.
			val drafts = dataSource.getQuestionExamples()
			emit(Result.success(drafts))
		}
	}
	
}
