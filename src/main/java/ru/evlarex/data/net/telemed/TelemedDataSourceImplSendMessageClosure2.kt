/*
 * When invoked, sends a chat message for the payload's uuid, building the request body from the
 * payload's text, parent message id and optional document uuid.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationEventResponseDto
import ru.evlarex.data.net.telemed.model.ConversationMessageDto
import ru.evlarex.domain.telemed.model.ConversationMessagePayload

internal class TelemedDataSourceImplSendMessageClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: ConversationMessagePayload,
) : suspend () -> Response<ApiResponseDto<ConversationEventResponseDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<ConversationEventResponseDto>> {
        // A null parent message gives a null parent id, and a present document uuid becomes a
        // one-element list, while an absent one stays null.
        return dataSource.api.sendConversationMessage(
            payload.uuid,
            ConversationMessageDto(
                payload.text,
                payload.parentMessage?.id,
                payload.medDocUuid?.let { listOf(it) },
            )
        )
    }
}
