/*
 * Declares the Retrofit endpoints under the home/ path, each a suspend GET whose ApiResponseDto is
 * wrapped in the raw Response. Because they return Response rather than the body, callers check
 * the HTTP status and error body themselves. Retrofit builds the implementation from these
 * annotations.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.HomeSectionsDto
import ru.evlarex.data.net.home.model.MultiBlockResponseDto
import ru.evlarex.data.net.home.model.PromotionsHomeDto
import ru.evlarex.data.net.home.model.ServiceRecommendationsDto
import ru.evlarex.data.net.home.model.SubscriptionRecommendationResponse
import ru.evlarex.data.net.home.model.ViewedStoryResponseDto

interface HomeApi {

    @GET("home/recommendations")
    suspend fun getRecommendations():Response<ApiResponseDto<ServiceRecommendationsDto>>

    @GET("home/promotions")
    suspend fun getPromotions(@Query("is_recommended") isRecommended:ApiBoolean?):Response<ApiResponseDto<PromotionsHomeDto>>

    @GET("home/multi-block")
    suspend fun getMultiBlock():Response<ApiResponseDto<MultiBlockResponseDto>>

    @GET("home/viewed-story")
    suspend fun getViewedStory(@Query("doctor_id") doctorId:Int?, @Query("clinic_id") clinicId:Int?):Response<ApiResponseDto<ViewedStoryResponseDto>>

    @GET("home/sections")
    suspend fun getSections():Response<ApiResponseDto<HomeSectionsDto>>

    @GET("home/subscription-recommendations")
    suspend fun getSubscriptionRecommendations():Response<ApiResponseDto<SubscriptionRecommendationResponse>>
}
