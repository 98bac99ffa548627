/*
 * Declares the Retrofit endpoint that fetches the extended-subscription mini-landing, sending a
 * visit count as the app_visit query parameter.
 */
package ru.evlarex.data.net.landing

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.landing.model.ExtendedSubscriptionLandingDto

interface MiniLandingApi {

    @GET("mini-landing/extended-subscription")
    suspend fun fetchExtendedSubscription(
        @Query("app_visit") appVisit: Int
    ): Response<ApiResponseDto<ExtendedSubscriptionLandingDto>>
}
