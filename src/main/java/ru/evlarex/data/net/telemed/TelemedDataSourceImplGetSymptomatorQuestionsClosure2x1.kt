/*
 * Fetches symptomator questions for the payload's id and type through the data source's
 * executeWithResponse helper. It unwraps the result and turns a missing result into a
 * BackendFailure.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.SymptomatorQuestionsDto
import ru.evlarex.data.net.telemed.model.toPopularTypeValue
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

internal class TelemedDataSourceImplGetSymptomatorQuestionsClosure2x1(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: SymptomatorQuestionsPayload,
) : suspend (CoroutineScope) -> SymptomatorQuestionsDto {
    /**
     * Returns the non-null result from executeWithResponse. A null result throws BackendFailure
     * with the message "Property SymptomatorQuestionsDto is null", so callers never get null.
     */
    override suspend operator fun invoke(scope: CoroutineScope): SymptomatorQuestionsDto =
        dataSource.executeWithResponse {
            // Both request arguments come from the payload held since construction.
            dataSource.api.getSymptomatorQuestions(
                id = payload.id,
                type = payload.type.toPopularTypeValue(),
            )
        }.result
            ?: throw BackendFailure("Property ${SymptomatorQuestionsDto::class.simpleName} is null")
}
