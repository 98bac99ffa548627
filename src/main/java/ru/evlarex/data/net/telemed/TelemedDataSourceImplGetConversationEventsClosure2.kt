/*
 * Captures a ConversationEventsPayload and, when invoked, asks the data source's api for that
 * conversation's events, converting the domain sort order to its network form first.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationEventsResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.domain.telemed.model.ConversationEventsPayload

internal class TelemedDataSourceImplGetConversationEventsClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: ConversationEventsPayload,
) : suspend () -> Response<ApiResponseDto<ConversationEventsResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<ConversationEventsResponseDto>> {
        return dataSource.api.getConversationEvents(
            payload.uuid,
            OrderDto.fromDomain(payload.order),
            payload.limit,
            payload.cursor,
        )
    }
}
