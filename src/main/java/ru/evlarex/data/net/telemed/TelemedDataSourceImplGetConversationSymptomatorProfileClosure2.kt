/*
 * Binds a conversation id to the data source so that conversation's symptomator profile can be
 * fetched later by invoking this object as a suspend function.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationSymptomatorProfileDto

internal class TelemedDataSourceImplGetConversationSymptomatorProfileClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<ApiResponseDto<ConversationSymptomatorProfileDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ConversationSymptomatorProfileDto>> {
        // The response is passed back unchanged.
        return dataSource.api.getConversationSymptomatorProfile(conversationId)
    }
}
