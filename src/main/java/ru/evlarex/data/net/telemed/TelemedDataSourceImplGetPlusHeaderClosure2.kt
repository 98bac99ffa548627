/*
 * Wraps the getPlusHeader api call as a suspend function object.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PlusHeaderDto

internal class TelemedDataSourceImplGetPlusHeaderClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PlusHeaderDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<PlusHeaderDto>> {
        // The caller must check this Response itself; it is returned as the api gives it.
        return dataSource.api.getPlusHeader()
    }
}
