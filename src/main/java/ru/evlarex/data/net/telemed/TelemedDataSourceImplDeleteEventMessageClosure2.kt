/*
 * When invoked, requests deletion of one conversation message by the payload's uuid and message
 * id. The Retrofit response is returned as is.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.domain.telemed.model.MessageRemovePayload

internal class TelemedDataSourceImplDeleteEventMessageClosure2(
  private val impl: TelemedDataSourceImpl,
  private val payload: MessageRemovePayload
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
    impl.api.deleteConversationMessage(uuid = payload.uuid, messageId = payload.messageId)
}
