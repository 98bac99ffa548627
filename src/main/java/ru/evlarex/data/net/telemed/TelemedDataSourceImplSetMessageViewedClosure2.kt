/*
 * When invoked, marks one message as viewed through the data source's api, identified by the
 * payload's uuid and message id, returning a response with an untyped body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.domain.telemed.model.MessageViewedPayload

internal class TelemedDataSourceImplSetMessageViewedClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: MessageViewedPayload,
) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        return dataSource.api.markEventViewed(payload.uuid, payload.messageId)
    }
}
