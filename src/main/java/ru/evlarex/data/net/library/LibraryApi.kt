/*
 * Declares the Retrofit endpoints for the blog and the disease and symptom library: rubric lists,
 * single rubrics by code, posts, section articles and popular links. Every call is suspending and
 * returns the raw Response wrapping an ApiResponseDto, so callers check the HTTP result and unwrap
 * the payload themselves.
 */
package ru.evlarex.data.net.library

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.library.model.BlogPostsResponse
import ru.evlarex.data.net.library.model.BlogRubricResponse
import ru.evlarex.data.net.library.model.BlogRubricsResponse
import ru.evlarex.data.net.library.model.PopularLinkResponseDto
import ru.evlarex.data.net.library.model.SectionArticlesResponse

interface LibraryApi {

    @GET("blog/rubrics")
    suspend fun getBlogRubrics(): Response<ApiResponseDto<BlogRubricsResponse>>

    @GET("blog/rubrics/{code}")
    suspend fun getBlogRubric(
        @Path("code") code: String
    ): Response<ApiResponseDto<BlogRubricResponse>>

    /**
     * The post id fills the path segment, and the reply uses the same PopularLinkResponseDto as
     * the library's popular endpoints.
     */
    @GET("blog/posts/{id}/popular/links")
    suspend fun getPopularLinks(
        @Path("id") id: Int
    ): Response<ApiResponseDto<PopularLinkResponseDto>>

    @GET("blog/posts")
    suspend fun getBlogPosts(
        @Query("latest") latest: ApiBoolean?
    ): Response<ApiResponseDto<BlogPostsResponse>>

    @GET("library/sections/diseases")
    suspend fun getDiseaseSections(): Response<ApiResponseDto<SectionArticlesResponse>>

    @GET("library/sections/diseases/popular")
    suspend fun getDiseasePopularLinks(): Response<ApiResponseDto<PopularLinkResponseDto>>

    @GET("library/sections/symptoms")
    suspend fun getSymptomSections(): Response<ApiResponseDto<SectionArticlesResponse>>

    @GET("library/sections/symptoms/popular")
    suspend fun getSymptomPopularLinks(): Response<ApiResponseDto<PopularLinkResponseDto>>
}
