/*
 * Sends the payload's id and its type, converted with toPopularTypeValue, through
 * answerSymptomatorQuestions, and is run as the body of a coroutineScope call.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.SymptomatorQuestionsDto
import ru.evlarex.data.net.telemed.model.toPopularTypeValue
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

internal class TelemedDataSourceImplCreateSymptomatorQuestionsClosure2x1(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: SymptomatorQuestionsPayload,
) : suspend (CoroutineScope) -> SymptomatorQuestionsDto {

    override suspend fun invoke(scope: CoroutineScope): SymptomatorQuestionsDto {
        val response = dataSource.executeWithResponse {
            dataSource.api.answerSymptomatorQuestions(
                payload.id,
                payload.type.toPopularTypeValue(),
            )
        }
        // A null result throws a BackendFailure naming SymptomatorQuestionsDto, so the caller
        // always receives a DTO.
        return response.result
            ?: throw BackendFailure("Property ${SymptomatorQuestionsDto::class.simpleName} is null")
    }
}
