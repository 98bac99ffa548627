/*
 * Declares the Retrofit endpoints for situational services and their banner. Both send the visit
 * count as the app_visit query parameter and return the raw Response wrapping an ApiResponseDto.
 */
package ru.evlarex.data.net.situational

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.banners.model.StaticBannerDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.situational.model.SituationalServicesDto

interface SituationalServicesApi {

  /**
   * Paths are relative to the Retrofit base URL.
   */
  @GET("situational-services")
  suspend fun getSituationalServices(
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<SituationalServicesDto>>

  @GET("situational-services/banner")
  suspend fun getSituationalServicesBanner(
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<StaticBannerDto>>

}
