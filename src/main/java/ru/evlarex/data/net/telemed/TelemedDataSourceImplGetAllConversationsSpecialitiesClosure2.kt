/*
 * Turns the request for all conversation specialities into a parameterless suspending function.
 * Each call to invoke issues one api request and returns the Retrofit response without inspecting
 * it.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.AllConversationsSpecialitiesResultDto

internal class TelemedDataSourceImplGetAllConversationsSpecialitiesClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AllConversationsSpecialitiesResultDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<AllConversationsSpecialitiesResultDto>> =
        dataSource.api.getConversationSpecialities()
}
