/*
 * Wraps the telemed-responses request as a parameterless suspend function; each run makes a new
 * call and hands back the raw Retrofit Response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.TelemedResponsesDto

internal class TelemedDataSourceImplGetResponsesClosure2(
    private val dataSource: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<TelemedResponsesDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<TelemedResponsesDto>> =
        dataSource.api.getTelemedResponses()

}
