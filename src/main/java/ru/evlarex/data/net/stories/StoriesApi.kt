/*
 * Retrofit suspend endpoints for a story list, a studies list sharing the same response type, and
 * a single story. Each returns the raw Response, so callers check HTTP status before reading the
 * ApiResponseDto body.
 */
package ru.evlarex.data.net.stories

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.stories.model.StoriesResponseDto
import ru.evlarex.data.net.stories.model.StoryResponseDto

interface StoriesApi {

    @GET("stories")
    suspend fun getStories(
        @Query("app_visit") appVisit: Int,
    ): Response<ApiResponseDto<StoriesResponseDto>>

    @GET("stories/studies")
    suspend fun getStoriesStudies(
        @Query("app_visit") appVisit: Int,
    ): Response<ApiResponseDto<StoriesResponseDto>>

    /**
     * The story id fills the path segment, so id 5 requests stories/5 with app_visit as a query
     * parameter.
     */
    @GET("stories/{id}")
    suspend fun getStory(
        @Path("id") storyId: Int,
        @Query("app_visit") appVisit: Int,
    ): Response<ApiResponseDto<StoryResponseDto>>
}
