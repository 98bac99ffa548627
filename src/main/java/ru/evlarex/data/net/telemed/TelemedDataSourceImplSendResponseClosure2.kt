/*
 * When invoked, sends the user's conversation rating for the payload's uuid, copying the payload's
 * rating data field by field into a network DTO and returning the api's typed response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationDataResponseDto
import ru.evlarex.data.net.telemed.model.ConversationRatingResponseDto
import ru.evlarex.data.net.telemed.model.TelemedConversationDto
import ru.evlarex.domain.telemed.model.ConversationResponsePayload

internal class TelemedDataSourceImplSendResponseClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val payload: ConversationResponsePayload,
) : suspend () -> Response<ApiResponseDto<ConversationDataResponseDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<ConversationDataResponseDto>> {
        // Arguments are passed by position, so their order must match TelemedConversationDto's
        // constructor; responses stays null when the payload has none, and otherwise each entry
        // maps to its text and comment.
        return dataSource.api.sendConversationResponse(
            payload.uuid,
            TelemedConversationDto(
                payload.ratingData.consultationRating,
                payload.ratingData.text,
                payload.ratingData.validateText,
                payload.ratingData.serviceRating,
                payload.ratingData.responses?.map {
                    ConversationRatingResponseDto(
                        it.text, it.comment
                    )
                }
            )
        )
    }
}
