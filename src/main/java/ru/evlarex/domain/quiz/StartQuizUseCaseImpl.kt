/*
 * Asks the data source to start a quiz, then emits a Unit success only if that call returns
 * without throwing.
 */
package ru.evlarex.domain.quiz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class StartQuizUseCaseImpl(
    private val dataSource: QuizDataSource
) : FlowUseCaseImpl<Int, Unit>(), StartQuizUseCase {
    override fun createFlow(params: Int): Flow<Result<Unit>> = flow {
        dataSource.startQuiz(params)
        emit(Result.success(Unit))
    }
}
