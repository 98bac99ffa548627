/*
 * When invoked, sends the captured conversation's conclusion through the data source's api and
 * returns the response with an untyped body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response

internal class TelemedDataSourceImplSendConclusionClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        return dataSource.api.sendConversationConclusion(conversationId)
    }
}
