/*
 * Wraps a fixed quiz id as a parameterless suspend call that, when invoked, fetches that quiz
 * through the data source's api.
 */
package ru.evlarex.data.net.quiz

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.quiz.model.QuizResponseDto

internal class QuizDataSourceImplGetQuizClosure2(
  private val dataSource: QuizDataSourceImpl,
  private val id: Int,
) : suspend () -> Response<ApiResponseDto<QuizResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<QuizResponseDto>> =
    dataSource.api.getQuiz(quizId = id)
}
