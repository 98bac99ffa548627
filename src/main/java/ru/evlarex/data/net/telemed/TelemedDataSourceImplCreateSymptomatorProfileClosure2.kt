/*
 * Builds the body for createSymptomatorProfile from the domain payload when invoked.
 * TelemedDataSourceImpl.createSymptomatorProfile runs it and maps the returned profile.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.CreateSymptomatorProfileBodyDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.toSymptomatorSearchSuggestDto
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload

internal class TelemedDataSourceImplCreateSymptomatorProfileClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: CreateSymptomatorProfilePayload,
) : suspend () -> Response<ApiResponseDto<SymptomatorProfileDto>> {

    /**
     * Each symptom receives its list position: the first becomes index 0, the second 1. A null
     * symptoms list stays null in the body, and a present list is copied into an ArrayList.
     */
    override suspend fun invoke(): Response<ApiResponseDto<SymptomatorProfileDto>> =
        dataSource.api.createSymptomatorProfile(
            CreateSymptomatorProfileBodyDto(
                payload.patientId,
                payload.navigatorId,
                payload.clientType.toSymptomatorClientTypeDto(),
                payload.symptoms
                    ?.mapIndexed { index, suggest ->
                        suggest.toSymptomatorSearchSuggestDto(index)
                    }
                    ?.let(::ArrayList),
            ),
        )
}
