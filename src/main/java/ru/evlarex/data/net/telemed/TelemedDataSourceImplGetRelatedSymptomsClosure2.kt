/*
 * Binds the related-symptoms request to one payload and exposes it as a parameterless suspend
 * function. Each invocation reads the symptom ids and profile id from that payload and makes a
 * fresh call; the Response is returned unchecked.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchSuggestDto
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload

internal class TelemedDataSourceImplGetRelatedSymptomsClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: RelatedSymptomsPayload
) : suspend () -> Response<ApiResponseDto<List<SymptomatorSearchSuggestDto>>> {

    override suspend fun invoke(): Response<ApiResponseDto<List<SymptomatorSearchSuggestDto>>> =
        dataSource.api.getRelatedSymptoms(
            symptomIds = payload.symptomIds,
            symptomatorProfileId = payload.symptomatorProfileId
        )

}
