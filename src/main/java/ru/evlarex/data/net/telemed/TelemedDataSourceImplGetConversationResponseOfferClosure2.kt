/*
 * Wraps the data source's response-offer request, which takes no arguments, as a no-argument
 * suspend function that returns the raw Retrofit response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ConversationOfferResponse

internal class TelemedDataSourceImplGetConversationResponseOfferClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<ConversationOfferResponse>> {
    override suspend fun invoke(): Response<ApiResponseDto<ConversationOfferResponse>> {
        return dataSource.api.getResponseOffer()
    }
}
