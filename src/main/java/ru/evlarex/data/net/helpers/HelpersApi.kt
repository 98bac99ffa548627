/*
 * Retrofit endpoint: a GET to helpers/link with the link as query parameter, returning the parsed
 * result inside ApiResponseDto.
 */
package ru.evlarex.data.net.helpers

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.helpers.model.ParsedLinkResult

internal interface HelpersApi {

    @GET("helpers/link")
    suspend fun getParsedLink(@Query("link") link: String): Response<ApiResponseDto<ParsedLinkResult>>
}
