/*
 * Wraps the rating-variants request, which takes no arguments, as a suspend function tied to one
 * data source.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationRatingVariantsDto

internal class TelemedDataSourceImplGetConversationRatingVariantsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<ConversationRatingVariantsDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ConversationRatingVariantsDto>> {
        // Only the data source is captured, so every invoke makes the same call.
        return dataSource.api.getConversationRatingVariants()
    }
}
