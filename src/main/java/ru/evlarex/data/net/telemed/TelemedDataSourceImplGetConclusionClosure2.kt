/*
 * Holds a conclusion id and, when invoked, requests that conversation conclusion from the api,
 * returning the Retrofit response unchanged to the caller.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConclusionResponseDto

internal class TelemedDataSourceImplGetConclusionClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conclusionId: String,
) : suspend () -> Response<ApiResponseDto<ConclusionResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<ConclusionResponseDto>> =
        dataSource.api.getConversationConclusion(
            uuid = conclusionId,
        )
}
