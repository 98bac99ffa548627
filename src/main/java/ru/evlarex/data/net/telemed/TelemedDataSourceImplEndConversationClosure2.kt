/*
 * Holds a conversation id and, when invoked, asks the api to close that conversation, returning
 * the raw response with an untyped body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response

internal class TelemedDataSourceImplEndConversationClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> =
        dataSource.api.closeConversation(conversationId)
}
