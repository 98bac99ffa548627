/*
 * Binds a conversation id to the data source as a no-argument suspend function that fetches that
 * conversation's open work time as a raw Retrofit response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationOpenWorkTimeDto

internal class TelemedDataSourceImplGetConversationOpenWorkTimeClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<ApiResponseDto<ConversationOpenWorkTimeDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ConversationOpenWorkTimeDto>> {
        return dataSource.api.getConversationOpenWorkTime(conversationId)
    }
}
