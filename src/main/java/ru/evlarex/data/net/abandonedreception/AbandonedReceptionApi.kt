/*
 * Declares the Retrofit call that posts an abandoned-reception record to user/abandoned-reception
 * and returns the raw response wrapping an ApiResponseDto with no payload.
 */
package ru.evlarex.data.net.abandonedreception

import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evlarex.data.net.abandonedreception.model.AbandonedReceptionRequestDto
import ru.evlarex.data.net.common.model.ApiResponseDto

interface AbandonedReceptionApi {

    @POST("user/abandoned-reception")
    suspend fun postAbandonedReception(
        @Body request: AbandonedReceptionRequestDto
    ): Response<ApiResponseDto<Unit>>
}
