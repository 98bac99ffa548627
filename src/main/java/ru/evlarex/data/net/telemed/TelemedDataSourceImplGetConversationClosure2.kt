/*
 * Binds a conversation id to the data source so the conversation can be fetched later through a
 * no-argument suspend call.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto

internal class TelemedDataSourceImplGetConversationClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<ApiResponseDto<ConversationResultDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ConversationResultDto>> {
        // The response is returned without its status code being checked.
        return dataSource.api.getConversation(conversationId)
    }
}
