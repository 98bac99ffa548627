/*
 * Retrofit interface for promotions, offering a filtered, paged list and one promotion's details
 * by id. Both are suspend calls that return the raw Response, so callers check the HTTP status
 * before unwrapping ApiResponseDto.
 */
package ru.evlarex.data.net.promotions

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.promotions.model.PromotionDetailsResponse
import ru.evlarex.data.net.promotions.model.PromotionListResponseDto

interface PromotionsApi {
  /**
   * Null arguments are left out of the query, and each value in a set repeats its key, e.g.
   * metroIds {3, 5} sends metro_station_ids[]=3&metro_station_ids[]=5.
   */
  @GET("promotions")
  suspend fun fetchPromotions(
    @Query("service_id") serviceId: Int? = null,
    @Query("speciality_id") specialityId: Int? = null,
    @Query("age") age: ApiAgeType? = null,
    @Query("approach_id") approachId: Int? = null,
    @Query("metro_station_ids[]") metroIds: Set<Int>? = null,
    @Query("city_district_ids[]") districtIds: Set<Int>? = null,
    @Query("page") page: Int? = null,
  ): Response<ApiResponseDto<PromotionListResponseDto>>

  @GET("promotions/{id}")
  suspend fun fetchPromotionDetails(
    @Path("id") id: Int
  ): Response<ApiResponseDto<PromotionDetailsResponse>>
}
