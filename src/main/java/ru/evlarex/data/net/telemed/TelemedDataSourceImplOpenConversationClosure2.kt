/*
 * Captures an open-conversation payload and, when invoked as a no-argument suspend function, opens
 * the conversation through the data source's api, passing the payload's uuid and its open type
 * converted to the network enum.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationOpenTypeDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.domain.telemed.model.ConversationOpenType
import ru.evlarex.domain.telemed.model.OpenConversationPayload

internal class TelemedDataSourceImplOpenConversationClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: OpenConversationPayload,
) : suspend () -> Response<ApiResponseDto<ConversationResultDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<ConversationResultDto>> {
        // The when is exhaustive over the domain enum, so adding a constant to
        // ConversationOpenType stops this from compiling until it gets a network mapping here.
        val openTypeDto = when (payload.openType) {
            ConversationOpenType.OPERATOR -> ConversationOpenTypeDto.OPERATOR
            ConversationOpenType.SPECIALITIES -> ConversationOpenTypeDto.SPECIALITIES
        }
        return dataSource.api.openConversation(payload.uuid, openTypeDto)
    }
}
