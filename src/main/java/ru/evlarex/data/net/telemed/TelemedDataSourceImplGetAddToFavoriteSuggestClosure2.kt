/*
 * Captures a suggestion id and, when invoked, fetches the add-to-favorite suggestion from the api,
 * returning the Retrofit response around ApiResponseDto unchanged.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.AddToFavoriteSuggestDto

internal class TelemedDataSourceImplGetAddToFavoriteSuggestClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val suggestionId: String,
) : suspend () -> Response<ApiResponseDto<AddToFavoriteSuggestDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<AddToFavoriteSuggestDto>> =
        dataSource.api.getAddToFavoriteSuggest(
            chatUuid = suggestionId,
        )
}
