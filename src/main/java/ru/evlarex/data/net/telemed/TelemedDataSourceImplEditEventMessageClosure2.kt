/*
 * Wraps a single message-edit request as a suspending no-argument function, so a caller can run it
 * later and get back the raw Retrofit response with an untyped body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.telemed.model.ConversationEditMessageDto
import ru.evlarex.domain.telemed.model.MessageEditPayload

internal class TelemedDataSourceImplEditEventMessageClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: MessageEditPayload,
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> =
        dataSource.api.editConversationMessage(
            uuid = payload.uuid,
            messageId = payload.messageId,
            editedBody = ConversationEditMessageDto(
                text = payload.text,
            ),
        )
}
