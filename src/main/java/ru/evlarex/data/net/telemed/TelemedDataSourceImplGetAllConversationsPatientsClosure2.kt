/*
 * Turns the request for all conversation patients into a suspending function with no arguments.
 * Each invocation performs one api call and passes back the untouched Retrofit response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.AllConversationsPatientsResultDto

internal class TelemedDataSourceImplGetAllConversationsPatientsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AllConversationsPatientsResultDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<AllConversationsPatientsResultDto>> =
        dataSource.api.getConversationPatients()
}
