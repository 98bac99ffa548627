/*
 * Packs a conversation id and the data source into a no-argument suspend function that fetches the
 * close status as a raw Retrofit response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationCloseStatusDto

internal class TelemedDataSourceImplGetConversationCloseStatusClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<ApiResponseDto<ConversationCloseStatusDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ConversationCloseStatusDto>> {
        // Nothing is cached, so each invoke calls the api again.
        return dataSource.api.getConversationCloseStatus(conversationId)
    }
}
