/*
 * Retrofit interface that fetches the approaches list inside the shared API response envelope.
 */
package ru.evlarex.data.net.approaches

import retrofit2.Response
import retrofit2.http.GET
import ru.evlarex.data.net.approaches.model.ApproachDto
import ru.evlarex.data.net.common.model.ApiResponseDto

interface ApproachesApi {
    /**
     * Returns the raw Response, so status handling falls to the caller.
     */
    @GET("approaches")
    suspend fun getApproaches(): Response<ApiResponseDto<List<ApproachDto>>>
}
