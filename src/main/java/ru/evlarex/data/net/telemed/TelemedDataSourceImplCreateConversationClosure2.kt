/*
 * Chooses between two conversation-creation endpoints according to the payload subtype.
 * TelemedDataSourceImpl.createConversation executes it and reads the ConversationResultDto that
 * both endpoints return.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.CreateConversationFromDraftRequest
import ru.evlarex.data.net.telemed.model.CreateConversationFromNavigatorRequest
import ru.evlarex.domain.telemed.model.CreateConversationPayload

internal class TelemedDataSourceImplCreateConversationClosure2(
    private val payload: CreateConversationPayload,
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<ConversationResultDto>> {

    /**
     * The when has no else branch, so every CreateConversationPayload subtype must have a branch
     * here. A null fromBanner is converted by ApiBoolean.fromNullable rather than sent as null.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ConversationResultDto>> =
        when (payload) {
            is CreateConversationPayload.FromNavigatorId -> dataSource.api.createConversationFromNavigator(
                CreateConversationFromNavigatorRequest(
                    payload.navigatorId,
                    ApiBoolean.fromNullable(payload.fromBanner),
                ),
            )

            is CreateConversationPayload.FromDraft -> dataSource.api.createConversationFromDraft(
                CreateConversationFromDraftRequest(payload.draftId),
            )
        }
}
