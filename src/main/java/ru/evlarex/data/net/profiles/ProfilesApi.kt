/*
 * Declares the Retrofit endpoints for a user's public profile and that profile's paged responses.
 */
package ru.evlarex.data.net.profiles

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.profiles.model.PagedPublicProfileResponsesDto
import ru.evlarex.data.net.profiles.model.PublicProfileResponseDto

interface ProfilesApi {

    /**
     * Substitutes id into the path and sends page as a query parameter. Because it returns
     * retrofit2.Response, non-2xx codes arrive as data instead of exceptions.
     */
    @GET("profiles/user/{id}/responses")
    suspend fun getProfileResponses(
        @Path("id") id: Int,
        @Query("page") page: Int,
    ): Response<ApiResponseDto<PagedPublicProfileResponsesDto>>

    @GET("profiles/user/{id}")
    suspend fun getProfile(
        @Path("id") id: Int,
    ): Response<ApiResponseDto<PublicProfileResponseDto>>
}
