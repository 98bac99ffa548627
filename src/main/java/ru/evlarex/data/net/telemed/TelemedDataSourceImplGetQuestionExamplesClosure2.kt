/*
 * Defers the question-examples request into a parameterless suspend function that a caller can run
 * later and repeatedly; every run makes a new call and returns the Retrofit Response unchecked.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.QuestionExamplesResponseDto

internal class TelemedDataSourceImplGetQuestionExamplesClosure2(
    private val dataSource: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<QuestionExamplesResponseDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<QuestionExamplesResponseDto>> =
        dataSource.api.getQuestionExamples()

}
