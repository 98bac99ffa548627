/*
 * Wraps a quiz id as a parameterless suspend call that starts that quiz through the data source's
 * api.
 */
package ru.evlarex.data.net.quiz

import retrofit2.Response

internal class QuizDataSourceImplStartQuizClosure2(
  private val dataSource: QuizDataSourceImpl,
  private val id: Int,
) : suspend () -> Response<*> {

  override suspend fun invoke(): Response<*> =
    dataSource.api.startQuiz(quizId = id)
}
