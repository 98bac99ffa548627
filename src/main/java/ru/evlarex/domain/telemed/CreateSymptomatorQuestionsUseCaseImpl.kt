/*
 * Creates symptomator questions: each collection of the flow forwards the payload to
 * TelemedDataSource and emits the returned questions as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

internal class CreateSymptomatorQuestionsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : CreateSymptomatorQuestionsUseCase, FlowUseCaseImpl<SymptomatorQuestionsPayload, SymptomatorQuestions>() {

    override fun createFlow(param: SymptomatorQuestionsPayload): Flow<Result<SymptomatorQuestions>> = flow {
        // Nothing is emitted if this call throws; the exception leaves the flow block unwrapped.
        val result = dataSource.createSymptomatorQuestions(param)
        emit(Result.success(result))
    }
}
