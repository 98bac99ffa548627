/*
 * Fetches one quiz by id when the flow is collected and emits it once as a success, while a failed
 * fetch throws out of the flow unwrapped.
 */
package ru.evlarex.domain.quiz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.quiz.model.Quiz

class GetQuizUseCaseImpl(
    private val dataSource: QuizDataSource
) : FlowUseCaseImpl<Int, Quiz>(), GetQuizUseCase {
    override fun createFlow(params: Int): Flow<Result<Quiz>> = flow {
        val pieces = dataSource.getQuiz(params)
        emit(Result.success(pieces))
    }
}
