/*
 * Finishes a quiz by handing the params to the data source and emitting its result once.
 */
package ru.evlarex.domain.quiz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizResultParams

class FinishQuizUseCaseImpl(
  val dataSource: QuizDataSource
) : FlowUseCaseImpl<QuizResultParams, QuizResult>(),
  FinishQuizUseCase {

  override fun createFlow(param: QuizResultParams): Flow<Result<QuizResult>> =
    flow {
      val params = param
      // An exception from finishQuiz is not caught in this flow block.
      val result = dataSource.finishQuiz(params)
      emit(Result.success(result))
    }
}
