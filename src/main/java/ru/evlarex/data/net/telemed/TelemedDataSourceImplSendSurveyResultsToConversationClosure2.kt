/*
 * When invoked, posts the payload's survey summary to the conversation identified by its
 * conversationUuid and returns the response with an untyped body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.telemed.model.SurveyResultsDto
import ru.evlarex.domain.telemed.model.SurveyConversationPayload

internal class TelemedDataSourceImplSendSurveyResultsToConversationClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: SurveyConversationPayload,
) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        // The summary is copied into a new ArrayList, so the DTO holds its own list rather than
        // the payload's collection.
        return dataSource.api.sendSurveyMessage(
            payload.conversationUuid,
            SurveyResultsDto(ArrayList(payload.summary))
        )
    }
}
