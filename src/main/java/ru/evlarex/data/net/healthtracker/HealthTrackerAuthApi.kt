/*
 * Single Retrofit GET for health-tracker user tokens, wrapped in ApiResponseDto inside a Response
 * that exposes the HTTP status.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import retrofit2.http.GET

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.HealthTrackerTokenResponseDto

interface HealthTrackerAuthApi {

    @GET("user/tokens")
    suspend fun getUserTokens(): Response<ApiResponseDto<HealthTrackerTokenResponseDto>>

}
